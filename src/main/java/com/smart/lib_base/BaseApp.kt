package com.smart.lib_base

import android.app.Application

open class BaseApp : Application()
