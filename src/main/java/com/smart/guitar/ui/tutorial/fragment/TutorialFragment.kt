/*
 * Shows one tutorial zone's items in a vertical list and opens a detail screen for a tapped item.
 * The zone arrives as a parcelable argument built by getInstance. Its title configures the
 * adapter, and its value, converted to Int, selects which zone the activity-scoped view model
 * loads. initData sends the load intent, then collects ui state only while resumed and hands each
 * state to TutorialZoneCollector, which fills the adapter.
 */
package com.smart.guitar.ui.tutorial.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.smart.guitar.R
import com.smart.guitar.data.mvi.MainIntents
import com.smart.guitar.data.retrofit.TutorialZoneInfo
import com.smart.guitar.data.retrofit.TutorialZoneTypeInfo
import com.smart.guitar.databinding.FragmentTutorialBinding
import com.smart.guitar.ui.tutorial.GraphicActivity
import com.smart.guitar.ui.tutorial.TutorialViewModel
import com.smart.guitar.ui.tutorial.VideoDetailsActivity
import com.smart.guitar.ui.tutorial.adapter.TutorialMultiple
import com.smart.lib_base.BaseDataBindingFragment
import kotlinx.coroutines.launch

class TutorialFragment : BaseDataBindingFragment<FragmentTutorialBinding>() {
    /**
     * Shared with every fragment of the host activity, so states for several zones pass through
     * one uiState.
     */
    private val mViewModel: TutorialViewModel by activityViewModels()

    val mTutorialZoneTypeInfo by lazy {
        // The not-null assertion throws unless the arguments hold a parcelable under
        // "key_content", as getInstance sets.
        requireArguments().getParcelable<TutorialZoneTypeInfo>("key_content")!!
    }

    companion object {
        fun getInstance(info: TutorialZoneTypeInfo): TutorialFragment {
            val fragment = TutorialFragment()
            fragment.arguments = bundleOf("key_content" to info)
            return fragment
        }
    }

    /**
     * Lazy creation defers reading the arguments until initView first uses the adapter.
     */
    val mVideoAdapter: TutorialMultiple by lazy {
        TutorialMultiple(mTutorialZoneTypeInfo.title)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_tutorial
    }

    override fun initView(view: View) {
        mBinding.rvVideo.layoutManager = LinearLayoutManager(this.requireActivity())
        mBinding.rvVideo.adapter = mVideoAdapter
        // The cast expects every adapter item to be a TutorialZoneInfo.
        mVideoAdapter.setOnItemClickListener { adapter, view, position ->
            val tutorialZoneInfo = adapter.items[position] as TutorialZoneInfo
            // xsType 1 is a video tutorial, anything else opens the graphic view
            if (tutorialZoneInfo.xsType == 1) {
                startActivity(Intent(this.requireActivity(), VideoDetailsActivity::class.java).apply {
                    this.putExtra("key_content", tutorialZoneInfo)
                })
            } else {
                startActivity(Intent(this.requireActivity(), GraphicActivity::class.java).apply {
                    this.putExtra("key_content", tutorialZoneInfo)
                })
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A non-numeric value makes toInt throw NumberFormatException.
        mViewModel.sendUiIntent(MainIntents.TutorialZoneIntent(mTutorialZoneTypeInfo.value.toInt()))
        lifecycleScope.launch {
            // Collection stops below RESUMED and starts again on every later resume.
            mViewModel.uiState.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED).collect(TutorialZoneCollector(this@TutorialFragment))
        }
    }

    override fun onResume() {
        super.onResume()
        Log.e(TAG, "initView: ${mTutorialZoneTypeInfo.title}--${mVideoAdapter.items.size}")
    }
}
