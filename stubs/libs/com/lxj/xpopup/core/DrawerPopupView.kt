// Stand-in for XPopup's com.lxj.xpopup.core.DrawerPopupView (library not served): a drawer shown over the activity at its start edge.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

open class DrawerPopupView(context: Context) : FrameLayout(context), LifecycleOwner {
    private val registry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = registry
    lateinit var popupImplView: View
        private set

    protected open fun getImplLayoutId(): Int = 0

    protected open fun onCreate() {}

    protected open fun onDismiss() {}

    fun show(): DrawerPopupView {
        (context as Activity).findViewById<ViewGroup>(android.R.id.content).addView(this)
        popupImplView = LayoutInflater.from(context).inflate(getImplLayoutId(), this, false)
        popupImplView.isClickable = true
        addView(popupImplView, LayoutParams(popupImplView.layoutParams.width, LayoutParams.MATCH_PARENT, Gravity.START))
        setOnClickListener { dismiss() }
        onCreate()
        registry.currentState = Lifecycle.State.RESUMED
        return this
    }

    fun dismiss() {
        // This runs at once, before removal, with no exit animation; XPopup calls onDismiss only
        // after its dismiss animation ends.
        onDismiss()
        registry.currentState = Lifecycle.State.DESTROYED
        (parent as ViewGroup).removeView(this)
    }
}
