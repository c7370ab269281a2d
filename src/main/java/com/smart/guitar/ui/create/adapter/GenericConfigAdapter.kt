/*
 * Binds GenericConfigResponse items into cards from the dialog_generic_config layout, copying
 * name, bpm, yd, style and xys straight into text views. It also offers a short scale pulse
 * animation that can be run on any view.
 */
package com.smart.guitar.ui.create.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.OvershootInterpolator
import com.smart.guitar.R
import com.smart.guitar.data.retrofit.GenericConfigResponse
import com.smart.guitar.databinding.DialogGenericConfigBinding
import com.smart.lib_base.BaseRecyclerViewAdapter

class GenericConfigAdapter : BaseRecyclerViewAdapter<GenericConfigResponse, DialogGenericConfigBinding>() {
    override fun getAdapterItemRes(): Int {
       return R.layout.dialog_generic_config
    }

    override fun onBindHolder(binding: DialogGenericConfigBinding, position: Int, item: GenericConfigResponse?) {
        // A null item leaves the texts a recycled card already holds.
        item?.let {
            binding.tvTitle.text = item.name
            binding.tvBpm.text = item.bpm
            binding.tvYd.text = item.yd
            binding.tvStyle.text = item.style
            binding.tvXys.text = item.xys
        }
    }

    /**
     * Scales the view up to 1.2 times on both axes and back to 1 over 300 ms, and the overshoot
     * interpolator lets the scale briefly pass its targets.
     */
    fun start(view: View) {
        // 放大动画
        val scaleUpX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.2f, 1f)
        val scaleUpY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.2f, 1f)
        // 合并动画
        val set = AnimatorSet()
        set.playTogether(scaleUpX, scaleUpY)
        set.duration = 300
        set.interpolator = OvershootInterpolator()
        set.start()
    }
}
