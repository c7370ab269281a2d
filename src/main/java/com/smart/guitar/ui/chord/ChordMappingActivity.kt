/*
 * Drives a screen with a default chord-mapping page and a custom one. It keeps three things in
 * step: the ObservableInt position bound to the layout, the ViewPager2 page, and a mapping mode
 * stored for each connected device address. Pages change only through the two buttons, which also
 * store the mode, and the default button also asks the view model to send the default mapping.
 * When the connection LiveData reports a device, the stored mode is read back and the matching
 * button is clicked in code, so the same path as a user tap runs.
 */
package com.smart.guitar.ui.chord

import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableInt
import androidx.viewpager2.widget.ViewPager2
import com.smart.guitar.R
import com.smart.guitar.data.bluetooth.HighPerformanceMidiManager
import com.smart.guitar.data.mvi.MainIntents
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.databinding.ActivityChrodMappingBinding
import com.smart.guitar.dialog.ProductIntroductionDialogFragment
import com.smart.guitar.utils.DataStoreUtils
import com.smart.lib_base.BaseDataBindingVmActivity

class ChordMappingActivity :
    BaseDataBindingVmActivity<ActivityChrodMappingBinding, ChordMappingViewModel>() {

    /**
     * Holds the selected page index, shared by the buttons, the page callback and the layout
     * binding: 0 is default and 1 is customize.
     */
    private val mCurrentPosition = ObservableInt(0)

    override fun onBindViewModel(): Class<ChordMappingViewModel> {
        return ChordMappingViewModel::class.java
    }

    override fun setViewModelParameter(): Array<Any?> {
        return arrayOf(MainRepository(RetrofitNetwork.networkService))
    }

    override fun onBindLayout(): Int {
        return R.layout.activity_chrod_mapping
    }

    override fun initView() {
        mBinding.apply {
            mBinding.position = mCurrentPosition
            toolbar.ivBack.setOnClickListener {
                finish()
            }
            ivQuestionMark.setOnClickListener {
                ProductIntroductionDialogFragment.getInstance(4).show(supportFragmentManager)
            }
            // The stored mode is the inverse of the page index: the default page (0) stores 1 and
            // the customize page (1) stores 0.
            btnDefault.setOnClickListener {
                mCurrentPosition.set(0)
                viewPager2.currentItem = 0

                // If no device is known, no mode is stored, but the page still switches and the
                // default intent is still sent.
                HighPerformanceMidiManager.getInstance().devices?.let {
                    DataStoreUtils.setChordMapping(it.address, 1)
                }
                mViewModel.sendUiIntent(MainIntents.DefaultChordMapping)
            }
            btnCustomize.setOnClickListener {
                mCurrentPosition.set(1)
                viewPager2.currentItem = 1
                HighPerformanceMidiManager.getInstance().devices?.let {
                    DataStoreUtils.setChordMapping(it.address, 0)
                }
            }
            viewPager2.adapter = ViewPageAdapter(this@ChordMappingActivity)
            // Swipes are turned off because a swipe would change the page without storing a mode.
            viewPager2.isUserInputEnabled = false
            viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    mCurrentPosition.set(position)
                }
            })
            // Passes the current page index, 0 or 1, to the view model, which republishes it as a
            // refresh event.
            ivRefresh.setOnClickListener {
                mViewModel.triggerButtonClick(viewPager2.currentItem)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        HighPerformanceMidiManager.getInstance().connectStateLiveData.observe(this) {
            if (it.isConnect) {
                mBinding.tvConnectState.text =
                    getString(R.string.text_connect_device_success)
                // Restore the mapping mode last stored for this device
                HighPerformanceMidiManager.getInstance().devices?.let {
                    // Any stored value other than 0 selects the default page. Because performClick
                    // runs the listener, each connected event in default mode sends the default
                    // mapping again.
                    if (DataStoreUtils.getChordMapping(it.address) == 0) {
                        mBinding.btnCustomize.performClick()
                    } else {
                        mBinding.btnDefault.performClick()
                    }
                }

            } else {
                mBinding.tvConnectState.text = getString(R.string.text_no_connect_device)
            }
        }
    }

    companion object {
        @BindingAdapter("setButtonBackground")
        @JvmStatic
        fun setButtonBackground(view: AppCompatButton, isActivity: Boolean) {
            // Shows the blue drawable when the bound flag is true and the black one otherwise.
            if (isActivity) view.setBackgroundResource(R.drawable.icon_blue_r12) else view.setBackgroundResource(
                R.drawable.icon_black_r12
            )
        }
    }
}
