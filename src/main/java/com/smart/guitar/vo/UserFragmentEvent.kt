/*
 * A stateless singleton marker; data object gives readable toString and equality.
 */
package com.smart.guitar.vo

data object UserFragmentEvent
