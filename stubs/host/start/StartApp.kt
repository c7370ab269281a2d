// The app's start here, as a phone's launcher would start it: the backend stand-in runs, the app is pointed at it,
// SplashActivity is launched in Robolectric (the app's host) and what the screen shows is printed (and saved as
// target/screen.png). Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
package start

import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import phone.Phone
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        @BeforeClass @JvmStatic
        fun boot() {
            Phone.boot()
        }
    }

    @Test
    fun start() {
        Phone.launch()
        println("=== the screen\n" + Phone.screen())
        Phone.screenshot(File("target/screen.png"))
        println("=== saved target/screen.png")
    }
}
