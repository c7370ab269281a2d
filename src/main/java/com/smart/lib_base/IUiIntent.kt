/*
 * Marker type that bounds the intents BaseViewModel accepts.
 */
package com.smart.lib_base

interface IUiIntent
