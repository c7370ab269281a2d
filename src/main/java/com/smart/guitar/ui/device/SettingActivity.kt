/*
 * Device settings screen that edits the device alias and the auto-off time. The alias is read from
 * DataStoreUtils, edited in a dialog, and written back both to DataStoreUtils and to the Room
 * device table, keyed by the stored MAC. For auto-off, initData registers this activity as a
 * message policy and queries the current value asynchronously. Taps on the grid send setAutoOff
 * with the tapped index. The highlight in AutoOffTimeAdapter moves only after a confirming reply
 * or when a message is delivered to onReceiver.
 */
package com.smart.guitar.ui.device

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.databinding.BindingAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.smart.guitar.R
import com.smart.guitar.data.bluetooth.HighPerformanceMidiManager
import com.smart.guitar.data.bluetooth.MessageHandlePolicy
import com.smart.guitar.data.bluetooth.cmd.GET_AUTO_OFF_TIME
import com.smart.guitar.data.bluetooth.cmd.setAutoOff
import com.smart.guitar.data.room.RoomManager
import com.smart.guitar.databinding.ActivitySettingBinding
import com.smart.guitar.dialog.OnInputCallback
import com.smart.guitar.dialog.UserEditDialogFragment
import com.smart.guitar.utils.ConvertUtils
import com.smart.guitar.utils.DataStoreUtils
import com.smart.lib_base.BaseDataBindingActivity
import com.smart.lib_base.BaseRecyclerAdapter

import kotlinx.coroutines.launch

class SettingActivity :
    BaseDataBindingActivity<ActivitySettingBinding>(),
    MessageHandlePolicy {
    /**
     * The index of each label is the value passed to setAutoOff, so reordering these changes which
     * command each cell sends.
     */
    private val adapterData = listOf("0", "15", "30", "45", "60")
    private val mAdapter by lazy { AutoOffTimeAdapter() }

    override fun onBindLayout(): Int = R.layout.activity_setting

    override fun initView() {
        mBinding.apply {
            BarUtils.addMarginTopEqualStatusBarHeight(toolbar.tvTitle)
            this.toolbar.tvTitle.text = getString(R.string.text_device_setting)
            etDeviceName.setText(DataStoreUtils.getBluetoothName())
            toolbar.ivBack.setOnClickListener {
                finish()
            }

            recyclerView.apply {
                // One column per option keeps all options in a single row; five labels give five
                // columns.
                layoutManager = GridLayoutManager(this@SettingActivity, adapterData.size)
                adapter = mAdapter
                setHasFixedSize(true)
                // With no item animator, notifyItemChanged repaints the old and new selection
                // immediately, without a change animation.
                itemAnimator = null
            }
            mAdapter.setDataSource(adapterData.toMutableList())

            mAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<String> {
                override fun onItemClick(
                    view: View,
                    position: Int,
                    bean: String,
                ) {
                    // Without a connection no command is sent, the highlight stays as it is, and a
                    // toast explains why.
                    if (!HighPerformanceMidiManager.getInstance().isConnected()) {
                        ToastUtils.showShort(getString(R.string.text_no_connect_device))
                        return
                    }
                    setAutoOffTime(position)
                }
            })


            etDeviceName.setOnClickListener {
                // Opens the edit dialog prefilled with the stored name; its callback receives the
                // edited text.
                val instance = UserEditDialogFragment.getInstance(
                    3,
                    DataStoreUtils.getBluetoothName(),
                    object : OnInputCallback {
                        override fun result(
                            type: Int,
                            text: String,
                        ) {
                            // The field, the data store entry and the Room alias are all updated
                            // for the same stored MAC, so the name shown here and the saved device
                            // record stay in step.
                            etDeviceName.setText(text)
                            DataStoreUtils
                                .setBluetoothName(
                                    DataStoreUtils.getBluetoothMac(),
                                    text
                                )
                            RoomManager
                                .getInstance()
                                .guitarDeviceInfoDao
                                .updateAliasByMac(
                                    DataStoreUtils.getBluetoothMac(),
                                    text
                                )
                        }
                    }
                )
                instance.show(supportFragmentManager)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Registers this activity with the manager so it can deliver messages to onReceiver; this
        // happens before the query below is sent.
        HighPerformanceMidiManager.getInstance().registerMessageHandlePolicy(this)
        lifecycleScope.launch {
            HighPerformanceMidiManager.getInstance().sendAsync(
                GET_AUTO_OFF_TIME,
                object : HighPerformanceMidiManager.MidiResponseCallback {
                    override fun onSuccess(response: ByteArray?) {
                        response?.let {
                            // The converted reply is used as an option index and sent back through
                            // setAutoOffTime. The highlight moves only if that second command's
                            // reply confirms it.
                            setAutoOffTime(ConvertUtils.convertAutoOffTime(it))
                        }

                    }

                    override fun onError(e: Exception?) {
                        Log.d(TAG, "onError: $e")
                    }
                }
            )
        }
    }

    /**
     * Sends setAutoOff for the given option index. The highlight moves only when the reply
     * converts to 0x01; any other value shows a failure toast. A null reply changes nothing, and
     * an error only logs.
     */
    private fun setAutoOffTime(position: Int) {
        HighPerformanceMidiManager.getInstance().sendAsync(
            setAutoOff(position),
            object : HighPerformanceMidiManager.MidiResponseCallback {
                override fun onSuccess(response: ByteArray?) {
                    response?.let {
                        if (ConvertUtils.convertAutoOffTime(it) == 0x01) {
                            mAdapter.setSelectedPosition(position)
                        } else {
                            ToastUtils.showShort(getString(R.string.text_set_auto_off_time_fail))
                        }
                    }
                }

                override fun onError(e: Exception?) {
                    Log.d(TAG, "onError: $e")
                }
            }
        )
    }

    override fun onReceiver(byteArray: ByteArray) {
        // the fourth byte holds the selected auto-off index
        val b = byteArray[3]
        // The byte is used directly as an adapter position, so a value of 2 highlights the "30"
        // label.
        mAdapter.setSelectedPosition(b.toInt())
    }

    /**
     * The transaction id list this policy reports to the manager.
     */
    override fun getTransactionId(): List<String> = arrayListOf<String>("5106")

    companion object{
        // Binding adapter for the "setScaleImage" attribute: true applies the selected drawable
        // and false applies the default one, the same two backgrounds that AutoOffTimeAdapter
        // uses.
        @BindingAdapter("setScaleImage")
        @JvmStatic
        fun setScaleImage(
            view: View,
            isSelect: Boolean,
        ) {
            if (isSelect) {
                view.setBackgroundResource(R.drawable.shape_soild_c2071fa_r50)
            } else {
                view.setBackgroundResource(R.drawable.shape_soild_c666_r50)
            }
        }
    }
}
