/*
 * Shows the device's chord mapping table as rows and lets the user change the pitch and chord of
 * one cell at a time. On start, and whenever the shared view model's refresh event emits 1, it
 * sends GET_MAPPING over MIDI, converts the byte response and replaces the adapter's rows. Tapping
 * the left, middle or right cell of a row opens a bottom sheet with two wheels: that row's pitches
 * from Constants.pitchMap and all chord names from Constants.invertedAbbrMap. Confirming writes
 * both choices into that cell's ChordMappingInfo, redraws the row and then sends the pitch and
 * chord offsets to the device.
 */
package com.smart.guitar.ui.chord.fragment.customize

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.smart.guitar.R
import com.smart.guitar.constant.Constants
import com.smart.guitar.data.bluetooth.HighPerformanceMidiManager
import com.smart.guitar.data.bluetooth.cmd.GET_MAPPING
import com.smart.guitar.data.bluetooth.cmd.setMappingChordOffset
import com.smart.guitar.data.bluetooth.cmd.setMappingPitchOffset
import com.smart.guitar.databinding.DialogChrodMappingBinding
import com.smart.guitar.databinding.FragmentCustomizeMappingBinding
import com.smart.guitar.ui.chord.ChordMappingViewModel
import com.smart.guitar.utils.ConvertUtils
import com.smart.guitar.utils.ViewModelUtils.toJson
import com.smart.guitar.vo.ChordMappingInfo
import com.smart.lib_base.BaseDataBindingFragment
import com.smart.lib_base.BaseRecyclerAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomizeFragment : BaseDataBindingFragment<FragmentCustomizeMappingBinding>() {
    companion object {
        fun getInstance(): CustomizeFragment {
            return CustomizeFragment()
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_customize_mapping

    /**
     * Scoped to the host activity, so a refresh event posted by another screen sharing this view
     * model reloads this list too.
     */
    private val mViewModel: ChordMappingViewModel by activityViewModels()
    /**
     * Each row is a list of ChordMappingInfo; the three child click listeners below read it at
     * indexes 0, 1 and 2, so every row needs at least three entries.
     */
    private val adapter: CustomChordMappingAdapter by lazy { CustomChordMappingAdapter() }

    override fun initView(view: View) {
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            setAdapter(this@CustomizeFragment.adapter)
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        requestData()
        // The three listeners differ only in the cell index passed to showDate: left is 0, middle
        // 1, right 2.
        adapter.addOnItemChildClickListener(R.id.tv_left,
            object : BaseRecyclerAdapter.OnItemChildClickListener<List<ChordMappingInfo>> {
                override fun onItemClick(
                    view: View,
                    position: Int,
                    bean: List<ChordMappingInfo>
                ) {
                    val info = bean[0]
                    showDate(position, 0)
                }

            })

        adapter.addOnItemChildClickListener(R.id.tv_middle,
            object : BaseRecyclerAdapter.OnItemChildClickListener<List<ChordMappingInfo>> {
                override fun onItemClick(
                    view: View,
                    position: Int,
                    bean: List<ChordMappingInfo>
                ) {
                    val info = bean[1]
                    showDate(position, 1)
                }

            })

        adapter.addOnItemChildClickListener(R.id.tv_right,
            object : BaseRecyclerAdapter.OnItemChildClickListener<List<ChordMappingInfo>> {
                override fun onItemClick(
                    view: View,
                    position: Int,
                    bean: List<ChordMappingInfo>
                ) {
                    val info = bean[2]
                    showDate(position, 2)
                }

            })

        // Uses the fragment as lifecycle owner; any value other than 1 is ignored.
        mViewModel.refreshClickEvent.observe(this) {
            if (it == 1) {
                requestData()
            }
        }
    }

    private fun requestData() {
        HighPerformanceMidiManager.getInstance().sendAsync(GET_MAPPING,
            object : HighPerformanceMidiManager.MidiResponseCallback {
                override fun onSuccess(response: ByteArray?) {
                    // A null response leaves the current rows untouched.
                    response?.let { b ->
                        val convertMapping = ConvertUtils.convertMapping(b)
                        Log.e(TAG, "onSuccess: ${convertMapping.toJson()}")
                        // The whole list is replaced, and a row's index here later serves as its
                        // key into Constants.pitchMap.
                        adapter.setDataSource(convertMapping.toMutableList())
                    }
                }

                override fun onError(e: java.lang.Exception?) {
                    // Errors are only logged, so the list keeps whatever it showed before.
                    Log.e(TAG, "onError: $e")
                }

            }
        )
    }


    /**
     * position is the row index, used as the adapter index, the pitchMap key and the dialog title;
     * subPosition picks the cell inside that row.
     */
    private fun showDate(position: Int, subPosition: Int) {

        BottomSheetDialog(requireActivity()).apply {
            val binding =
                DataBindingUtil.inflate<DialogChrodMappingBinding>(
                    LayoutInflater.from(requireActivity()),
                    R.layout.dialog_chrod_mapping,
                    null,
                    false
                )
            setContentView(binding.root)
            // The !! requires Constants.pitchMap to hold an entry for every row index shown.
            var leftList = Constants.pitchMap[position]!!.map { it.title }
            var rightList = Constants.invertedAbbrMap.values.toList()

            // The title is 1-based, so row index 0 shows as row 1.
            binding.tvTitle.text = "第${position + 1}行"
            binding.wvLeft.apply {
                // Wheels are not cyclic, so currentItem indexes straight into leftList and
                // rightList.
                setCyclic(false)
                setDividerColor(Color.TRANSPARENT)
                setTextColorCenter(Color.WHITE)
                setTextColorOut(Color.parseColor("#666666"))
                adapter = ArrayWheelAdapter(leftList)
            }

            binding.wvRight.apply {
                setCyclic(false)
                setDividerColor(Color.TRANSPARENT)
                setTextColorCenter(Color.WHITE)
                setTextColorOut(Color.parseColor("#666666"))
                adapter = ArrayWheelAdapter(rightList)

            }

            // Dismisses without changing anything.
            binding.tvLeft.setOnClickListener {
                this@apply.dismiss()
            }

            binding.tvRight.setOnClickListener {
                this@apply.dismiss()
                Log.e(TAG, "showDate: ${leftList[binding.wvLeft.currentItem]}", )
                Log.e(TAG, "showDate: ${rightList[binding.wvRight.currentItem]}", )
                val choice = rightList[binding.wvRight.currentItem]
                // Maps the chosen name back to its id; the !! below requires every value of
                // invertedAbbrMap to be a key in abbrMap.
                val chordId = Constants.abbrMap[choice]
                // Looks the pitch up again by title, so if two entries share a title the first
                // one's value is used.
                val selectchordInfo = Constants.pitchMap[position]!!.find { it.title == leftList[binding.wvLeft.currentItem] }

                val title = selectchordInfo!!.title
                val value = selectchordInfo.value
                // The adapter's own object is changed in place, and notifyItemChanged then redraws
                // the whole row.
                val chordMappingInfo = adapter.data[position][subPosition]
                chordMappingInfo.chord = choice
                chordMappingInfo.chordId = chordId!!
                chordMappingInfo.pitch = title
                chordMappingInfo.pitchId = value
                adapter.notifyItemChanged(position)

                // The device update starts only after the local row has already been changed.
                this@apply.lifecycleScope.launch {
                    sendPitchAndChordToDevice(chordMappingInfo)
                }
            }
            // Back press and outside taps cannot close the sheet; only tvLeft or tvRight does.
            this@apply.setCancelable(false)
            this@apply.show()
        }

    }

    /**
     * Runs on the IO dispatcher and targets value.position, the mapping's own field, not the
     * adapter row index.
     */
    private suspend fun sendPitchAndChordToDevice(value: ChordMappingInfo): Unit = withContext(Dispatchers.IO) {
        Log.e(TAG, "showDate: ${value.toJson()}", )
        setMappingPitchOffset(value.position, value.pitchId)
        // pitch and chord go out as two commands, 100 ms apart
        delay(100)
        // The chord offset always follows the pitch offset for the same position.
        setMappingChordOffset(value.position, value.chordId)

    }


}
