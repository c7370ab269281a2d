/*
 * Groups Qpzs values: two single ones and a list of them.
 */
package com.smart.guitar.data.retrofit

data class ZspzInfo(
    val qpzs: Qpzs,
    val zdy: Qpzs,
    val zspzList: List<Qpzs>,
)
