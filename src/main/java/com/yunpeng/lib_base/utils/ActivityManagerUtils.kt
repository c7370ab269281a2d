/*
 * Keeps one process-wide list of activities, reached through an eagerly created instance, that
 * callers add to and remove from.
 */
package com.yunpeng.lib_base.utils

import android.app.Activity

class ActivityManagerUtils private constructor() {
    private val activityStack = mutableListOf<Activity>()

    companion object {
        private val instance = ActivityManagerUtils()

        @JvmStatic
        fun getInstance(): ActivityManagerUtils = instance
    }

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun removeActivity(activity: Activity) {
        // Only the first matching entry is removed.
        activityStack.remove(activity)
    }
}
