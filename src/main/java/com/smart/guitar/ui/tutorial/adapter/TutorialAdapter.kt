/*
 * Turns a tutorial type code into a label: 1 and 2 have their own, all others read as advanced.
 */
package com.smart.guitar.ui.tutorial.adapter

import android.content.Context

import com.smart.guitar.R

private fun Context.tutorialTypeLabel(type: Int): String = when (type) {
    1 -> getString(R.string.text_getting_started)
    2 -> getString(R.string.text_foundation)
    else -> getString(R.string.text_advanced)
}
