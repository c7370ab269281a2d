package com.smart.lib_base

import android.app.Application

open class BaseApp : Application() {

    companion object {
        private lateinit var application: BaseApp

        @JvmStatic
        fun getApplication(): BaseApp = application
    }

    override fun onCreate() {
        super.onCreate()
        application = this
    }
}
