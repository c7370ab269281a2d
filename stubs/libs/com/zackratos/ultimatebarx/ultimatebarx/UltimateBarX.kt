// Stand-in for UltimateBarX's statusBarOnly / navigationBar DSL (library not served): applies colour, light icons and fitWindow to the window.
package com.zackratos.ultimatebarx.ultimatebarx

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity

class BarConfig {
    var fitWindow = false
    var color = Color.TRANSPARENT
    var colorRes = 0
    var light = false
}

private fun FragmentActivity.barColor(config: BarConfig) =
    if (config.colorRes != 0) ContextCompat.getColor(this, config.colorRes) else config.color

private fun FragmentActivity.layoutBehind(fitWindow: Boolean, flags: Int) {
    val decorView = window.decorView
    decorView.systemUiVisibility = if (fitWindow) decorView.systemUiVisibility and flags.inv()
    else decorView.systemUiVisibility or flags or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
}

fun FragmentActivity.statusBarOnly(block: BarConfig.() -> Unit) {
    val config = BarConfig().apply(block)
    layoutBehind(config.fitWindow, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    window.statusBarColor = barColor(config)
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = config.light
}

fun FragmentActivity.navigationBar(block: BarConfig.() -> Unit) {
    val config = BarConfig().apply(block)
    layoutBehind(config.fitWindow, View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
    window.navigationBarColor = barColor(config)
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = config.light
}
