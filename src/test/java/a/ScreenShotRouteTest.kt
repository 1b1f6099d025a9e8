/*
 * Checks under Robolectric that the path the web share plugin opens resolves, through a
 * RouteBuilder navigator, to an explicit intent for ScreenShotActivity. It also checks that the
 * package manager can resolve that intent.
 */
package a

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import router.RouteBuilder

@RunWith(RobolectricTestRunner::class)
class ScreenShotRouteTest {
    @Test
    fun webShareScreenshotPathOpensTheScreenshotScreen() {
        // Called first, before any path is set or intent built, so the navigator's lookup below
        // runs after it.
        RouterMap__TheRouter__2029525166.addRoute()
        val context = RuntimeEnvironment.getApplication()
        // The web share plugin's default style builds this route (SharePlugin, shareStyle 0).
        val route = RouteBuilder()
        route.setPath("/setting/screenShot")
        val intent = route.navigator.createIntent(context)
        assertNotNull("no route for /setting/screenShot", intent)
        assertEquals("com.landaza.launcher.activities.share.ScreenShotActivity", intent!!.component!!.className)
        // A matching class name alone does not show the activity is registered; resolveActivity
        // returns null for an activity the manifest does not declare.
        assertNotNull(context.packageManager.resolveActivity(intent, 0))
    }
}
