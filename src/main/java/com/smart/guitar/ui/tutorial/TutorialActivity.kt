/*
 * Shows tutorial categories as a catalog list paired with a ViewPager2 that has one
 * TutorialFragment page per category. initData asks the view model for the categories, and the
 * reply comes back to observeViewModel as a TutorialsTypeState. That reply's info can take one of
 * several response shapes. Each success path gives the same list to the catalog adapter and to a
 * new pager adapter, so a catalog position and a page index refer to the same category. Tapping a
 * catalog item marks it selected and jumps the pager to that index.
 */
package com.smart.guitar.ui.tutorial

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.smart.guitar.R
import com.smart.guitar.data.mvi.MainIntents
import com.smart.guitar.data.mvi.MainStatus
import com.smart.guitar.data.retrofit.BaseInfo
import com.smart.guitar.data.retrofit.PageResponseInfo
import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.data.retrofit.TutorialZoneTypeInfo
import com.smart.guitar.databinding.ActivityTutorialBinding
import com.smart.guitar.ui.tutorial.adapter.CatalogAdapter
import com.smart.guitar.ui.tutorial.fragment.TutorialFragment
import com.smart.lib_base.BaseDataBindingVmActivity
import com.smart.lib_base.IUiState

import okhttp3.ResponseBody

/**
 * 教程
 */
class TutorialActivity : BaseDataBindingVmActivity<ActivityTutorialBinding, TutorialViewModel>() {
    private val mCatalogAdapter: CatalogAdapter by lazy { CatalogAdapter() }



    override fun onBindViewModel(): Class<TutorialViewModel> {
        return TutorialViewModel::class.java
    }

    override fun onBindLayout(): Int {
        return R.layout.activity_tutorial
    }

    override fun initView() {
        val binding = mBinding
        binding.toolbar.tvTitle.text = getString(R.string.text_tutorial)
        binding.toolbar.ivBack.setOnClickListener { finish() }
        // Swiping is off, so pages change only through catalog taps, which keeps the selected item
        // and the visible page in step.
        binding.viewPager2.isUserInputEnabled = false
        binding.rvCatalog.apply {
            layoutManager = LinearLayoutManager(this@TutorialActivity)
            adapter = mCatalogAdapter
        }
        mCatalogAdapter.setOnItemClickListener { adapter, view, position ->
            mCatalogAdapter.setSelectedPosition(position)
            // false switches pages without the scroll animation.
            binding.viewPager2.setCurrentItem(position, false)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Starts the category load, which is answered through observeViewModel.
        mViewModel.sendUiIntent(MainIntents.TutorialsTypeIntent)
    }

    override fun observeViewModel(state: IUiState) {
        when (state) {
            is MainStatus.Loading -> {
                // The loading view appears only when isShow is true; every other handled state
                // hides it.
                if (state.isShow)
                    mBinding.stateLayout.showLoadingView()
            }

            is MainStatus.TutorialsTypeState -> {
                mBinding.stateLayout.hideLoadingView()
                try {
                    val info = state.info
                    if (info is BaseInfo) {
                        if (info.code == 200) {
                            val list = info as List<TutorialZoneTypeInfo>
                            mCatalogAdapter.addAll(list)
                            mBinding.viewPager2.adapter = ViewPagerAdapter(this, list.size, list)
                        } else {
                            ToastUtils.showShort(info.msg)
                        }
                    } else if (info is ResponseInfo<*>) {
                        if (info.code == 200) {
                            // The cast does not check element types; a mismatch surfaces later as
                            // an exception, caught by the outer try.
                            val list = info.data as MutableList<TutorialZoneTypeInfo>
                            mCatalogAdapter.addAll(list)
                            mBinding.viewPager2.adapter = ViewPagerAdapter(this, list.size, list)
                        } else {
                            ToastUtils.showShort(info.msg)
                        }
                    }else if (info is PageResponseInfo<*>) {
                        if (info.code == 200) {
                            val list = info.data as List<TutorialZoneTypeInfo>
                            mCatalogAdapter.addAll(list)
                            mBinding.viewPager2.adapter = ViewPagerAdapter(this, list.size, list)
                        } else {
                            ToastUtils.showShort(info.msg)
                        }
                    } else if (info is ResponseBody) {
                        // The raw body is read as a string and parsed with Gson into
                        // ResponseInfo<List<TutorialZoneTypeInfo>>. A parse failure leaves both
                        // responseType and code null.
                        val json = info.string()
                        val classType =
                            object : TypeToken<ResponseInfo<List<TutorialZoneTypeInfo>>>() {}.type
                        var responseType: ResponseInfo<List<TutorialZoneTypeInfo>>?
                        var code: Int? = null
                        try {
                            responseType = Gson().fromJson(json, classType)
                            code = responseType?.code
                        } catch (e: Exception) {
                            responseType = null
                        }
                        // Only code 200 fills the views. For example, {"code":500,"msg":"busy"}
                        // shows the toast "busy", while unparseable JSON shows an empty toast.
                        if (code != null && code == 200) {
                            val list = responseType!!.data
                            mCatalogAdapter.addAll(list)
                            mBinding.viewPager2.adapter = ViewPagerAdapter(this, list.size, list)
                        } else {
                            ToastUtils.showShort(responseType?.msg ?: "")
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from the branches above is only printed, with no toast; the
                    // loading view was already hidden at the start of this branch.
                    e.printStackTrace()
                }
            }

            is MainStatus.TutorialZoneState -> {
                // These states only hide the loading view; their data is not used here.
                mBinding.stateLayout.hideLoadingView()
            }

            is MainStatus.TutorialStartWatchState -> {
                mBinding.stateLayout.hideLoadingView()
            }

            is MainStatus.Error -> {
                mBinding.stateLayout.hideLoadingView()
            }

            else -> {}
        }
    }

    /**
     * The view model takes no constructor parameters.
     */
    override fun setViewModelParameter(): Array<Any> {
        return arrayOf()
    }

    /**
     * Every caller passes list.size as count, so each position the pager asks for is a valid index
     * into list.
     */
    inner class ViewPagerAdapter(
        manager: FragmentActivity,
        val count: Int,
        val list: List<TutorialZoneTypeInfo>
    ) : FragmentStateAdapter(manager) {
        override fun createFragment(position: Int): Fragment {
            // Each page is built from the category at the same index as its catalog row.
            return TutorialFragment.getInstance(list[position])
        }

        override fun getItemCount(): Int {
            return count
        }
    }
}
