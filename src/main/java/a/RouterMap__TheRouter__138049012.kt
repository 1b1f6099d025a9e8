/*
 * Supplies a single route: init, an override from c, calls addRoute, which wraps
 * /trade/preferences/orderConfirmation and a class-name string in a RouteItem with two empty
 * strings and hands it to g_2.a. ROUTERMAP0 lists that same path as a one-element JSON array.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.c
import com.therouter.router.g_2

@Keep
class RouterMap__TheRouter__138049012 :
    c {
    override fun init() {
        addRoute()
    }

    companion object {
        
        const val TAG = "Created by jdoe, and KSP Version is 1.3.2."
        const val ROUTERMAP0 =
            "[{\"path\":\"/trade/preferences/orderConfirmation\",\"className\":\"com.nightshade.trade.sdk.preferences.TradeOrderConfirmationActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        const val COUNT = 1
        const val THEROUTER_APT_VERSION = "1.3.2"
        
        @JvmStatic
        fun addRoute() {
            g_2.a(RouteItem("/trade/preferences/orderConfirmation","com.landaza.trade.sdk.preferences.TradeOrderConfirmationActivity","",""))
        }
        
    }
}
