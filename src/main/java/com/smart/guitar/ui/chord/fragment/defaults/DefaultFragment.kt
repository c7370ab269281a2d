/*
 * Shows the built-in chord mapping list and sends the DefaultChordMapping intent when a refresh is
 * signalled. initData fills the adapter from a fixed string array resource. It also watches
 * refreshClickEvent on the activity-scoped ChordMappingViewModel, and only the value 0 leads to
 * the intent.
 */
package com.smart.guitar.ui.chord.fragment.defaults

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.smart.guitar.R
import com.smart.guitar.data.mvi.MainIntents
import com.smart.guitar.databinding.FragmentCustomizeMappingBinding
import com.smart.guitar.ui.chord.ChordMappingViewModel
import com.smart.guitar.ui.chord.adapter.ChordMappingAdapter
import com.smart.lib_base.BaseDataBindingFragment

/**
 * 默认和弦映射
 */
class DefaultFragment : BaseDataBindingFragment<FragmentCustomizeMappingBinding>() {
    companion object {
        fun getInstance(): DefaultFragment {
            return DefaultFragment()
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_customize_mapping

    /**
     * Scoped to the host activity, so refresh events posted by other fragments of the same
     * activity reach this one.
     */
    private val mViewModel: ChordMappingViewModel by activityViewModels()
    private val adapter: ChordMappingAdapter by lazy { ChordMappingAdapter() }

    override fun initView(view: View) {
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            setAdapter(this@DefaultFragment.adapter)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The list is fixed text from resources, so it never changes at runtime.
        adapter.setDataSource(resources.getStringArray(R.array.chrod_mapping_default).toList())
        // 刷新时重新下发默认映射
        mViewModel.refreshClickEvent.observe(this) {
            // Any value other than 0 is ignored by this fragment.
            if (it == 0) {
                mViewModel.sendUiIntent(MainIntents.DefaultChordMapping)
            }
        }
    }
}
