/*
 * Supplies two routes under /markets/: init, an override from c, calls addRoute. That method first
 * sends /markets/searchFav through a RouteItem to g_2.a, then passes the four plain strings for
 * /markets/editFav to o0_2.m. ROUTERMAP0 lists both paths in that order as JSON, each with empty
 * action and description and empty params.
 */
package a

import androidx.annotation.Keep
import androidx.compose.ui.graphics.o0_2
import com.therouter.router.RouteItem
import com.therouter.router.c
import com.therouter.router.g_2

@Keep
class RouterMap__TheRouter__1624330840 :
    c {
    override fun init() {
        addRoute()
    }

    companion object {
        
        const val TAG = "Created by jdoe, and KSP Version is 1.3.2."
        const val ROUTERMAP0 =
            "[{\"path\":\"/markets/searchFav\",\"className\":\"com.nightshade.market.activities.search.MarketSearchActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/markets/editFav\",\"className\":\"com.nightshade.market.activities.editfav.EditFavActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        const val COUNT = 1
        const val THEROUTER_APT_VERSION = "1.3.2"
        
        @JvmStatic
        fun addRoute() {
            g_2.a(RouteItem("/markets/searchFav","com.landaza.market.activities.search.MarketSearchActivity","",""))
            o0_2.m("/markets/editFav","com.landaza.market.activities.editfav.EditFavActivity","","")
        }
        
    }
}
