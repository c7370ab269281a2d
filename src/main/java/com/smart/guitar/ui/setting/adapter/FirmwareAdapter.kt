/*
 * Binds firmware entries into list rows that show the device type, the current version and an
 * upgrade status with a progress bar. Callers drive the rows through updateUpdateState for one
 * item by id, setState for items that are mid-transfer, and switchUpgradeState to reset every row.
 * Each of these changes the shared item objects in place and then asks the RecyclerView to rebind.
 * getUpgradableData and switchUpgradeState use the same version-mismatch test.
 */
package com.smart.guitar.ui.setting.adapter

import android.view.View
import com.smart.guitar.R
import com.smart.guitar.databinding.ItemFirmwareBinding
import com.smart.guitar.vo.FirmwareCInfo
import com.smart.lib_base.BaseRecyclerViewAdapter

class FirmwareAdapter : BaseRecyclerViewAdapter<FirmwareCInfo, ItemFirmwareBinding>() {

    /**
     * Built on first access, so it needs mContext to be set before the first bind; the index into
     * it comes from each item's type.
     */
    private val mType by lazy {
        return@lazy mContext.resources.getStringArray(R.array.array_firmware_type)
    }

    override fun getAdapterItemRes(): Int = R.layout.item_firmware

    override fun onBindHolder(
        binding: ItemFirmwareBinding,
        position: Int,
        item: FirmwareCInfo?,
    ) {
        item?.let {
            // When the device already runs the offered version, a fixed no-upgrade text replaces
            // the remark.
            binding.tvDesc.text =
                if (it.deviceCurrentVer == it.ver) mContext.getString(R.string.firmware_no_upgrade) else it.remark
            binding.tvVersion.text =
                "${mContext.getString(R.string.text_current_firmware_ver)}: ${it.deviceCurrentVer}"

            // Type codes start at 2, so type 2 reads the first array entry and type 3 the second.
            binding.tvDeviceType.text = mType[it.type - 2]
            // INVISIBLE rather than GONE keeps the row's space reserved.
            binding.llUpgrade.visibility = if (it.isUpdate) View.VISIBLE else View.INVISIBLE
            // Folds both phases into one 0–100 scale. State 0 maps 0–100 onto 0–10, so 50 gives 5.
            // State 1 maps onto 10–100, so 50 gives 45 + 10 = 55. Other states pass the value
            // through unchanged.
            val progress =
                when (it.upgradeState) {
                    1 ->
                            //app下载固件10% 设备下载更新固件90%!!!
                        (it.progress * 0.9).toInt() + 10

                    0 -> (it.progress * 0.1).toInt()

                    else -> it.progress
                }

            // States 2, 3 and -1 change only the text, so the bar keeps the last progress it
            // showed; any other state leaves the text as it was.
            when (it.upgradeState) {
                0 -> {
                    binding.tvStateUpgrade.text =
                        mContext.getString(R.string.firmware_upgrade_downloading, progress)
                    binding.progressBar5.progress = progress
                }

                1 -> {
                    binding.tvStateUpgrade.text =
                        mContext.getString(R.string.firmware_upgrade_upgrading, progress)
                    binding.progressBar5.progress = progress
                }

                2 -> {
                    binding.tvStateUpgrade.text = mContext.getString(R.string.firmware_upgrade_success)
                }

                3 -> {
                    binding.tvStateUpgrade.text = mContext.getString(R.string.firmware_upgrade_failed)
                }

                -1 -> {
                    binding.tvStateUpgrade.text = mContext.getString(R.string.firmware_upgrade_waiting)
                }

                else -> {}
            }
        }
    }

    /**
     * Finds the first item with a matching id; an unknown id is ignored, and only the matched row
     * rebinds.
     */
    fun updateUpdateState(progress: Int, state: Int, id: Long) {
        val index =
            items.indexOfFirst {
                it.id == id
            }
        if (index != -1) {
            items[index].progress = progress
            items[index].upgradeState = state
            notifyItemChanged(index)
        }
    }

    /**
     * Only items in state 0 or 1 move to the given state, with their progress zeroed; all other
     * items keep their state, then the whole list rebinds.
     */
    fun setState(state: Int) {
        items.filter {
            it.upgradeState == 1 ||
                it.upgradeState == 0
        }.forEach {
            it.upgradeState = state
            it.progress = 0
        }
        notifyDataSetChanged()
    }

    /**
     * Puts every item back to waiting (-1) with zero progress, and flags for update only the items
     * whose device version differs from the offered one.
     */
    fun switchUpgradeState() {
        items.forEach {
            it.progress = 0
            it.upgradeState = -1
            it.isUpdate = it.deviceCurrentVer != it.ver
        }
        notifyDataSetChanged()
    }

    /**
     * Uses the same mismatch test as switchUpgradeState and returns a new list without changing
     * any item.
     */
    fun getUpgradableData(): List<FirmwareCInfo> =
        items.filter {
            it.deviceCurrentVer != it.ver
        }
}
