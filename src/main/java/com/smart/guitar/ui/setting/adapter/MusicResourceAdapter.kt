/*
 * Binds music resource entries into cards showing metadata, a cover image and an import button.
 * The button's enabled state, label and opacity follow each item's upgradeState. updateUpdateState
 * changes one item by id and setState changes one item by position; both edit the shared item and
 * then rebind only that row.
 */
package com.smart.guitar.ui.setting.adapter

import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.smart.guitar.R
import com.smart.guitar.data.retrofit.MusicResourcesResponse
import com.smart.guitar.databinding.ItemMusicResourcesBinding
import com.smart.lib_base.BaseRecyclerViewAdapter

class MusicResourceAdapter :
    BaseRecyclerViewAdapter<MusicResourcesResponse, ItemMusicResourcesBinding>() {
    override fun getAdapterItemRes(): Int = R.layout.item_music_resources

    override fun onBindHolder(
        binding: ItemMusicResourcesBinding,
        position: Int,
        item: MusicResourcesResponse?,
    ) {
        item?.let {
            binding.tvUploadTime.text =
                mContext.getString(R.string.text_upload_time) + ":" + it.createTm
            binding.tvName.text = it.name
            binding.tvDesc.text = it.reason
            binding.tvUploader.text = mContext.getString(R.string.text_uploader) + ":" + it.createBy
            binding.tvResourceType.text =
                mContext.getString(R.string.text_resource_type) + ":" + it.zylx
            binding.tvCompatibleModels.text =
                mContext.getString(R.string.text_compatible_models) + ":" + it.deviceType
            // The item's image path is appended to a fixed base host, cropped to fill, and given
            // 10 dp corners converted to pixels.
            Glide
                .with(mContext)
                .load("http://res.example" + it.image)
                .transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(10f)))
                .into(binding.ivResPic)
        }
        // Uses the same two-phase scale as the firmware list: state 0 maps onto 0–10 and state 1
        // onto 10–100, so 80 in state 1 shows 82.
        val progress =
            when (item!!.upgradeState) {
                1 ->
                    //app下载10% 设备下载90%!!!
                    (item.progress * 0.9).toInt() + 10

                0 -> (item.progress * 0.1).toInt()

                else -> item.progress
            }

        // The button can be pressed only in states 2, 3 and -2; in states 0 and 1 it is also
        // dimmed to half opacity and the percentage is shown.
        binding.tvImport.isEnabled = item.upgradeState == 2 ||
            item.upgradeState == 3 ||
            item.upgradeState == -2
        if (item.upgradeState == 0 || item.upgradeState == 1) {
            binding.tvProgress.text = "$progress%"
            binding.tvImport.alpha = 0.5f
            binding.tvProgress.visibility = View.VISIBLE
        } else {
            binding.tvImport.alpha = 1f
            binding.tvProgress.visibility = View.GONE
        }

        // States 3 and 2 overwrite the button label and restore full opacity; every other state
        // keeps whatever label the recycled view already holds.
        if (item.upgradeState == 3) {
            binding.tvImport.text = "重试"
            binding.tvImport.alpha = 1f
        }

        if (item.upgradeState == 2) {
            binding.tvImport.text = "导入吉他"
            binding.tvImport.alpha = 1f
        }
    }

    /**
     * The Long id is narrowed to Int before it is compared with the item ids; an id that matches
     * nothing is ignored.
     */
    fun updateUpdateState(progress: Int, state: Int, id: Long) {
        val index =
            items.indexOfFirst {
                it.id == id.toInt()
            }
        if (index != -1) {
            items[index].progress = progress
            items[index].upgradeState = state
            notifyItemChanged(index)
        }
    }

    /**
     * Position must be a valid index into items, because no id lookup is done.
     */
    fun setState(state: Int, position: Int) {
        items[position].upgradeState = state
        notifyItemChanged(position)
    }
}
