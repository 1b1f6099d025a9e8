/*
 * Supplies seven routes: init, an override from c, calls addRoute, which makes seven calls in a
 * fixed order, each with a path, a class-name string and two empty strings. Six of these calls
 * wrap the four strings in a RouteItem for g_2.a, and one passes them straight to o0_2.m.
 * ROUTERMAP0 keeps two of those paths as JSON text. The companion constants are compile-time
 * values that can be read without an instance.
 */
package a

import androidx.annotation.Keep
import androidx.compose.ui.graphics.o0_2
import com.therouter.router.RouteItem
import com.therouter.router.c
import com.therouter.router.g_2

@Keep
class RouterMap__TheRouter__1248097140 :
    c {
    /**
     * Does no work of its own, so calling init twice repeats all seven calls in addRoute.
     */
    override fun init() {
        addRoute()
    }

    companion object {
        
        const val TAG = "Created by jdoe, and KSP Version is 1.3.2."
        /**
         * Two entries here, matching the first two registrations in addRoute by path and className;
         * edit both together (the five /future/ routes after them have none).
         */
        const val ROUTERMAP0 =
            "[{\"path\":\"/futureSdk/share\",\"className\":\"com.nightshade.futures.common.share.FutureShareActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/futureSdk/futureOpen\",\"className\":\"com.nightshade.futures.common.activity.FutureTermActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        const val COUNT = 1
        /**
         * Repeats the version text that TAG also carries. Being const, it is inlined wherever it
         * is read, so callers must be rebuilt to see a change.
         */
        const val THEROUTER_APT_VERSION = "1.3.2"
        
        @JvmStatic
        fun addRoute() {
            // The four strings follow the order of the path, className, action and description
            // keys used in ROUTERMAP0.
            g_2.a(RouteItem("/futureSdk/share","com.landaza.futures.common.share.FutureShareActivity","",""))
            // This route alone skips RouteItem and hands its four strings to o0_2.m. It is the
            // last of the two paths listed in ROUTERMAP0.
            o0_2.m("/futureSdk/futureOpen","com.landaza.futures.common.activity.FutureTermActivity","","")
            g_2.a(RouteItem("/future/history","com.landaza.futures.history.FutureHistoryActivity","",""))
            g_2.a(RouteItem("/future/positionHistoryDetail","com.landaza.futures.history.PositionHistoryDetailActivity","",""))
            g_2.a(RouteItem("/future/orderStrategyDetails","com.landaza.futures.features.tpsl.FutureOrderStrategyDetailsActivity","",""))
            g_2.a(RouteItem("/future/preferences/assetMode","com.landaza.futures.preference.FutureAssetModeActivity","",""))
            g_2.a(RouteItem("/future/preferences/cloudOrderConfirmation","com.landaza.futures.preference.FutureOrderConfirmationActivity","",""))
        }
        
    }
}
