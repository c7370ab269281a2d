/*
 * Receives an inner-item click as the outer row position plus the inner item position.
 */
package com.smart.guitar.ui.create.adapter

fun interface OnInnerItemClickListener {

    fun onInnerItemClick(parentPosition: Int, childPosition: Int)
}
