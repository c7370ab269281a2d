// Stand-in for the phone around the app (Robolectric hosts the app): it starts the backend stand-in and points
// the app at it through its setting, starts activities as the launcher and the activity manager would (following
// each startActivity, finish and result), lets time pass, and reads what the screen shows.
package phone

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import backend.BackendServer
import libcore.content.type.MimeMap
import com.smart.guitar.ui.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

object Phone {
    lateinit var server: BackendServer

    /** Starts the backend stand-in once and points the app (and downloads from absolute URLs) at it. */
    fun boot(): BackendServer {
        if (!::server.isInitialized) {
            server = BackendServer.start(0)
            System.setProperty("guitar.base_url", server.baseUrl())
            System.setProperty("http.proxyHost", "127.0.0.1")
            System.setProperty("http.proxyPort", server.port().toString())
        }
        return server
    }

    private val stack = mutableListOf<ActivityController<out Activity>>()

    val top: Activity get() = stack.last().get()

    /** Taps the app's icon: the launcher intent starts SplashActivity. */
    fun launch(): Activity? {
        stack.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        stack.clear()
        startProviders()
        // a phone's media store takes the generic "image/*" (utilcode's album saves); Robolectric's wants a known extension for it
        MimeMap.getDefault().buildUpon().addMimeMapping("image/*", listOf("?png")).build().let { MimeMap.setDefaultSupplier { it } }
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        stack += Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        return settle()
    }

    private var providersStarted = false

    // the app's process starts its content providers once (Robolectric makes them only when first used; their static state outlives a test)
    private fun startProviders() {
        if (providersStarted) return
        providersStarted = true
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    /** Runs the main looper and background work for [ms], following started and finished activities. */
    fun settle(ms: Long = 300): Activity? {
        val end = System.currentTimeMillis() + ms
        do {
            ShadowLooper.idleMainLooper()
            follow()
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
        return stack.lastOrNull()?.get()
    }

    /** Lets [ms] of the app's clock pass frame by frame (postDelayed timers; the windows drawn each frame, which runs their animations), then settles. */
    fun advance(ms: Long): Activity? {
        val size = RuntimeEnvironment.getApplication().resources.displayMetrics
        val frame = Canvas(Bitmap.createBitmap(size.widthPixels, size.heightPixels, Bitmap.Config.ARGB_8888))
        for (t in 0 until ms step 16) {
            ShadowLooper.idleMainLooper(minOf(16, ms - t), java.util.concurrent.TimeUnit.MILLISECONDS)
            windows().forEach { it.draw(frame) }
        }
        return settle()
    }

    fun waitUntil(timeoutMs: Long = 15_000, check: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!check()) {
            check(System.currentTimeMillis() < end) { "timed out; screen shows:\n" + screen() }
            settle(20)
        }
    }

    private fun follow() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val next = app.nextStartedActivity ?: break
            val cls = next.component?.className ?: continue
            // An intent that resolves to no activity is dropped silently here, whereas Android's
            // startActivity throws ActivityNotFoundException.
            if (RuntimeEnvironment.getApplication().packageManager.resolveActivity(next, 0) == null) continue
            // Of the intent flags only FLAG_ACTIVITY_CLEAR_TASK is followed. Unlike a phone's
            // activity manager, CLEAR_TOP, SINGLE_TOP and launch modes still stack a new activity.
            if (next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
                stack.asReversed().forEach { it.pause().stop().destroy() }
                stack.clear()
            }
            @Suppress("UNCHECKED_CAST")
            stack += Robolectric.buildActivity(Class.forName(cls) as Class<Activity>, next).setup()
        }
        val finished = stack.filter { it.get().isFinishing }
        for (c in finished) {
            val result = shadowOf(c.get())
            stack.remove(c)
            c.pause().stop().destroy()
            val caller = stack.lastOrNull() ?: continue
            // A finish with no result set (code 0, no intent) delivers nothing here. Android
            // instead hands RESULT_CANCELED to a caller that started it for a result.
            if (result.resultIntent != null || result.resultCode != 0) {
                shadowOf(caller.get()).receiveResult(
                    Intent().setClass(caller.get(), c.get().javaClass), result.resultCode, result.resultIntent
                )
            }
            caller.resume()
        }
    }

    /** The views of every window on screen, topmost last (activity, dialogs, popups). */
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>)
            .filter { it.isShown }.sortedBy { (it.layoutParams as? WindowManager.LayoutParams)?.type ?: 0 }
    }

    /** The texts a user sees, window by window. */
    fun screen(): String = buildString {
        for (root in windows()) {
            appendLine("--- ${(root.context as? Activity)?.javaClass?.simpleName ?: root.javaClass.simpleName}")
            texts(root).forEach { appendLine(it) }
        }
    }

    fun texts(view: View = windows().last()): List<String> {
        if (!view.isShown) return emptyList()
        val own = (view as? TextView)?.text?.toString()?.trim().orEmpty().ifEmpty { (view as? TextView)?.hint?.toString().orEmpty() }
        val children = (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()
        return (if (own.isNotEmpty()) listOf(own) else emptyList()) + children
    }

    /** Draws the windows on screen, bottom to top, into a PNG file. */
    fun screenshot(file: File) {
        val size = RuntimeEnvironment.getApplication().resources.displayMetrics
        val bitmap = Bitmap.createBitmap(size.widthPixels, size.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (root in windows()) {
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The text of the latest toast, plain or with its own view. */
    fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()

    /** The visible view whose text is [text], on the topmost window that shows it. */
    fun find(text: String): View? = windows().asReversed().firstNotNullOfOrNull { findIn(it, text) }

    private fun findIn(view: View, text: String): View? {
        if (!view.isShown) return null
        if ((view as? TextView)?.text?.toString()?.trim() == text) return view
        return (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findIn(g.getChildAt(it), text) } }
    }

    /** A tap on [view]: a view that doesn't take clicks passes it to its parent, as a touch does. */
    fun tap(view: View): Activity? {
        var v = view
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        return settle()
    }

    /** A finger laid on [view], moved [dy] pixels in steps over a second, then lifted. */
    fun swipe(view: View, dy: Float): Activity? {
        val t = android.os.SystemClock.uptimeMillis()
        fun touch(action: Int, i: Int) = android.view.MotionEvent.obtain(t, t + i * 100L, action, view.width / 2f, view.height / 2f + dy * i / 10, 0)
            .also { view.dispatchTouchEvent(it); it.recycle() }
        touch(android.view.MotionEvent.ACTION_DOWN, 0)
        for (i in 1..10) touch(android.view.MotionEvent.ACTION_MOVE, i)
        touch(android.view.MotionEvent.ACTION_UP, 10)
        return advance(500)
    }

    /** The system's permission prompt: the user allows what the top activity asked for last. */
    fun allow(): Activity? {
        val asked = shadowOf(top).lastRequestedPermission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        top.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        return settle()
    }

    /** The back key: the topmost window (a dialog over the activity) gets it. */
    fun back(): Activity? {
        val w = windows().last()
        if (w === top.window.decorView) (top as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        else for (a in listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP))
            w.dispatchKeyEvent(android.view.KeyEvent(a, android.view.KeyEvent.KEYCODE_BACK))
        return settle()
    }
}
