/*
 * Supplies six routes: init, an override from c, calls addRoute, which makes six calls in a fixed
 * order. Five of them give a RouteItem to g_2.a, and one, for /routersetting/noSupportPath, gives
 * its four strings to o0_2.m. ROUTERMAP0 keeps only the first two paths as JSON text. Editing the
 * later four calls therefore needs no change to the constant.
 */
package a

import androidx.annotation.Keep
import androidx.compose.ui.graphics.o0_2
import com.therouter.router.RouteItem
import com.therouter.router.c
import com.therouter.router.g_2

@Keep
class RouterMap__TheRouter__2029525166 :
    c {
    /**
     * Each call reruns all six calls in addRoute, and nothing here guards against repeats.
     */
    override fun init() {
        addRoute()
    }

    companion object {
        
        const val TAG = "Created by jdoe, and KSP Version is 1.3.2."
        /**
         * Two entries, matching the first two registrations in addRoute (the later ones, /dex/main,
         * /dex/featureHub, /dex/splash and /setting/screenShot, have none). The first path's prefix
         * is /route, while the second path's prefix is /routersetting.
         */
        const val ROUTERMAP0 =
            "[{\"path\":\"/route/RouterDegradeService\",\"className\":\"com.nightshade.launcher.startup.router.provider.RouterDegradeService\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/routersetting/noSupportPath\",\"className\":\"com.nightshade.launcher.startup.router.activity.NoSupportRouterPathActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        const val COUNT = 1
        const val THEROUTER_APT_VERSION = "1.3.2"
        
        @JvmStatic
        fun addRoute() {
            // The arguments are path, class-name string and two empty strings, in the same order
            // as the path, className, action and description fields of ROUTERMAP0.
            g_2.a(RouteItem("/route/RouterDegradeService","com.landaza.launcher.startup.router.provider.RouterDegradeService","",""))
            o0_2.m("/routersetting/noSupportPath","com.landaza.launcher.startup.router.activity.NoSupportRouterPathActivity","","")
            g_2.a(RouteItem("/dex/main","com.landaza.launcher.dex.feature.main.DexMainActivity","",""))
            g_2.a(RouteItem("/dex/featureHub","com.landaza.launcher.dex.feature.featurehub.FeatureHubActivity","",""))
            g_2.a(RouteItem("/dex/splash","com.landaza.launcher.dex.splash.DexSplashActivity","",""))
            // The only path under /setting/; it runs last, after the three /dex/ routes.
            g_2.a(RouteItem("/setting/screenShot","com.landaza.launcher.activities.share.ScreenShotActivity","",""))
        }
        
    }
}
