/*
 * Hosts every screen inside a shared base layout. onCreate sets that layout, styles the status
 * bar, inflates the subclass layout from onBindLayout into a ViewStub, and only then calls
 * initView and initData. Subclasses can opt into EventBus through useEventBus, which is checked
 * both when registering in onCreate and when unregistering in onDestroy, so it should give the
 * same answer each time. Each created activity is added to ActivityManagerUtils and removed again
 * in finish. attachBaseContext routes the context through LanguageHelper before anything else
 * runs.
 */
package com.smart.lib_base

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.LinearLayout
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.BarUtils
import com.yunpeng.lib_base.utils.ActivityManagerUtils
import com.yunpeng.lib_base.utils.LanguageHelper
import com.zackratos.ultimatebarx.ultimatebarx.navigationBar
import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly
import org.greenrobot.eventbus.EventBus

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Holds the runtime subclass's simple name, so each subclass gets its own tag without
     * overriding it; only subclasses can reassign it.
     */
    var TAG: String? = this.javaClass.simpleName
        protected set
    /**
     * Assigned in onCreate just before initContentView receives it.
     */
    private lateinit var mVs: ViewStub

    companion object{
        private const val TAG_OFFSET = "TAG_OFFSET"
        private const val KEY_OFFSET = -123
        /**
         * 添加与状态栏等高的距离
         */
        @JvmStatic
        @BindingAdapter("addMarginTopEqualStatusBarHeight")
        fun addMarginTopEqualStatusBarHeight(view: View, type: Int) {
            view.tag = TAG_OFFSET
            // The KEY_OFFSET flag marks a view that has already been shifted, so binding the same
            // view again does not add the height twice: a top margin of 8 with a status bar of 24
            // becomes 32 once and then stays 32.
            val keyOffset = view.getTag(KEY_OFFSET) as Boolean?
            if (keyOffset != null && keyOffset) return
            // The view's layout params must be MarginLayoutParams, or this cast throws.
            val params: ViewGroup.MarginLayoutParams =
                view.getLayoutParams() as ViewGroup.MarginLayoutParams
            params.setMargins(
                params.leftMargin, params.topMargin + BarUtils.getStatusBarHeight(), params.rightMargin,
                params.bottomMargin
            )
            view.setTag(KEY_OFFSET, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_base)
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            // From API 31 upward the root container is padded at the bottom by the system-bar
            // inset so content stays clear of the navigation bar, and the other three sides are
            // set to zero. Returning the insets unchanged lets child views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(findViewById<LinearLayout>(R.id.main)) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(0,0, 0, systemBars.bottom)
                insets
            }
        }

        setStatusBar()
        mVs = findViewById(R.id.vs)
        // The subclass layout is inflated here, so its views exist when initView runs, and
        // initData gets the saved state after that.
        initContentView(mVs)
        initView()
        initData(savedInstanceState)
        if (useEventBus())
            EventBus.getDefault().register(this)
        ActivityManagerUtils.getInstance().addActivity(this)
    }

    private fun setupImmersiveMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.apply {
                hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            // Android 11 (R) 之前的实现
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    )
        }
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
    }

    @CallSuper
    open fun initContentView(vsContent: ViewStub) {
        // The layout resource must be set before inflate, which replaces the stub with the
        // inflated view.
        vsContent.layoutResource = onBindLayout()
        vsContent.inflate()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (useEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 状态栏、导航栏沉浸
     */
    protected open fun setStatusBar() {
        // Lets content draw under a transparent status bar, with light turned off.
        statusBarOnly {
            fitWindow = false
            color = Color.TRANSPARENT
            colorRes = android.R.color.transparent
            light = false
        }
    }

    /**
     * 导航栏不沉浸
     */
    protected open fun setNavigationBar() {
        navigationBar {
            fitWindow = true
            color = Color.BLACK
            light = false
        }
    }

    abstract fun initView()

    open fun useEventBus(): Boolean {
        return false
    }

    @LayoutRes
    abstract fun onBindLayout(): Int

    abstract fun initData(savedInstanceState: Bundle?)

    override fun attachBaseContext(newBase: Context?) {
        // A null base context is passed on as null. Otherwise the context returned by
        // LanguageHelper replaces it.
        val context = newBase?.let { LanguageHelper.attachBaseContext(it) }
        super.attachBaseContext(context)
    }

    override fun finish() {
        super.finish()
        // The activity leaves ActivityManagerUtils only here, after the superclass has begun
        // finishing.
        ActivityManagerUtils.getInstance().removeActivity(this)
    }
}
