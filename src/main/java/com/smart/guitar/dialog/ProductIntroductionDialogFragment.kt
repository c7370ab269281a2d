/*
 * Shows a dialog of introduction pages that the user swipes horizontally one at a time, with a
 * title and a row of indicator dots. initView wires up the close button, a horizontal RecyclerView
 * with PagerSnapHelper, and a scroll listener. initData launches a coroutine that loads pages for
 * the type passed in the arguments, fills the adapter and builds one dot per page. selectPage is
 * the shared step that sets the title and highlights one dot, both on first load and each time
 * scrolling settles. Dots are only built once data arrives, so before that selectPage finds no
 * item and returns.
 */
package com.smart.guitar.dialog

import android.os.Bundle
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.smart.guitar.R
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.databinding.DialogProductIntroductionBinding
import com.smart.lib_base.BaseDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 产品介绍（玩法说明）
 */
class ProductIntroductionDialogFragment : BaseDialogFragment<DialogProductIntroductionBinding>() {

    /**
     * Read lazily from the arguments, so the fragment must be created through getInstance;
     * requireArguments throws if no bundle was set.
     */
    private val mType: Int by lazy {
        requireArguments().getInt("key_type")
    }
    private val mProductAdapter = ProductAdapter()

    override fun getLayoutId(): Int = R.layout.dialog_product_introduction

    /**
     * For example, a 1080 px screen gives (1080 * 0.9).toInt() = 972 px.
     */
    override fun getWidth(): Int = (ScreenUtils.getScreenWidth() * 0.9).toInt()

    override fun initView() {
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerView.adapter = mProductAdapter
        // Snapping leaves one page fully in view after each fling, which is what the listener's
        // position lookup relies on.
        PagerSnapHelper().attachToRecyclerView(mBinding.recyclerView)
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Runs only once scrolling stops. If no item is fully visible, the lookup
                    // gives -1 and selectPage ignores it.
                    selectPage((recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition())
                }
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            getPlayConfigStyle()
        }
    }

    /**
     * The request runs on the IO dispatcher, and all view and adapter updates switch to Main. Any
     * thrown exception is caught, from either context, so a failure leaves the dialog empty.
     */
    private suspend fun getPlayConfigStyle() {
        withContext(Dispatchers.IO) {
            try {
                val response = MainRepository(RetrofitNetwork.networkService).getPlayConfigStyle(mType)
                // A response code other than 200 ends the load without touching the UI.
                if (response.code != 200) return@withContext
                withContext(Dispatchers.Main) {
                    mProductAdapter.setDataSource(response.data)
                    // Removes any existing dots so that the count always equals the new data size.
                    mBinding.llIndicator.removeAllViews()
                    // Adds one ImageView per page with 3 dp of horizontal padding. Dot index i
                    // therefore lines up with adapter position i, which selectPage depends on.
                    repeat(response.data.size) {
                        mBinding.llIndicator.addView(ImageView(requireActivity()).apply {
                            val padding = ConvertUtils.dp2px(3f)
                            setPadding(padding, 0, padding, 0)
                        })
                    }
                    // Marks the first page once the dots exist; with empty data it returns without
                    // a change.
                    selectPage(0)
                }
            } catch (e: Exception) {
                // 获取介绍失败时不做处理
            }
        }
    }

    private fun selectPage(position: Int) {
        // getOrNull turns an out-of-range position, such as -1, into an early return rather than
        // an exception.
        val product = mProductAdapter.data.getOrNull(position) ?: return
        mBinding.tvTitle.text = product.name
        // Every dot is reset, so only the one at position shows the selected image.
        mBinding.llIndicator.children.forEachIndexed { index, view ->
            (view as ImageView).setImageResource(
                if (index == position) R.mipmap.icon_indicator_p else R.mipmap.icon_indicator_n
            )
        }
    }

    companion object {
        /**
         * Stores type under key_type, the same key mType reads.
         */
        fun getInstance(type: Int): ProductIntroductionDialogFragment {
            return ProductIntroductionDialogFragment().apply {
                arguments = bundleOf("key_type" to type)
            }
        }
    }
}
