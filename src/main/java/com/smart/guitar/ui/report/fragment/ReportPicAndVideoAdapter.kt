/*
 * Binds each File in the list to one item whose image view shows it center-cropped with rounded
 * corners, loaded through Glide, after the base adapter inflates the layout given by
 * getAdapterItemRes.
 */
package com.smart.guitar.ui.report.fragment

import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.smart.guitar.R
import com.smart.guitar.databinding.ItemReportPicVideoBinding
import com.smart.lib_base.BaseRecyclerViewAdapter
import java.io.File

class ReportPicAndVideoAdapter : BaseRecyclerViewAdapter<File, ItemReportPicVideoBinding>() {

    override fun getAdapterItemRes(): Int = R.layout.item_report_pic_video

    override fun onBindHolder(binding: ItemReportPicVideoBinding, position: Int, item: File?) {
        // RoundedCorners takes pixels, so the 10dp radius is converted to keep corner size the
        // same across screen densities.
        val radius = ConvertUtils.dp2px(10f)
        Glide.with(binding.iv)
            .load(item)
            .transform(CenterCrop(), RoundedCorners(radius))
            .into(binding.iv)
    }
}
