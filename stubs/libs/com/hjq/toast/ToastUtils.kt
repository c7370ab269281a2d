// Stand-in for hjq ToastUtils (com.github.getActivity:ToastUtils, not served): init with the Application, then show() a Toast.
package com.hjq.toast

import android.app.Application
import android.widget.Toast

object ToastUtils {
    private lateinit var application: Application

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun show(text: CharSequence?) {
        // Main thread only here; the library's toasts can be shown from any thread.
        Toast.makeText(application, text, Toast.LENGTH_SHORT).show()
    }
}
