/*
 * Supplies seven routes, five under /spot/ plus /orders/orderHistory and
 * /fundsSpot/spotTokenBalance. init, an override from c, calls addRoute, which only delegates to
 * registerSpotRoutes. That method makes the seven calls: six wrap a path and class-name string in
 * a RouteItem for g_2.a, and the last passes the same four strings to o0_2.m. ROUTERMAP0 lists the
 * same seven paths in the same order as JSON text, and nothing in the code ties the two together.
 */
package a

import androidx.annotation.Keep
import androidx.compose.ui.graphics.o0_2
import com.therouter.router.RouteItem
import com.therouter.router.c
import com.therouter.router.g_2

@Keep
class RouterMap__TheRouter__1254421812 :
    c {
    /**
     * Each call reruns all seven calls through addRoute.
     */
    override fun init() {
        addRoute()
    }

    companion object {
        
        const val TAG = "Created by jdoe, and KSP Version is 1.3.2."
        /**
         * Holds a JSON array of seven objects, one per path in registerSpotRoutes and in the same
         * order. In each object action and description are empty and params is an empty object.
         */
        const val ROUTERMAP0 =
            "[{\"path\":\"/spot/gridRunningOrderDetail\",\"className\":\"com.nightshade.spot.grid.orderdetail.activity.SpotGridOrderDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/spot/gridHistoryDetail\",\"className\":\"com.nightshade.spot.grid.historydetail.activity.SpotGridHistoryDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/spot/grid/guide\",\"className\":\"com.nightshade.spot.grid.SpotGridGuideActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/spot/grid\",\"className\":\"com.nightshade.spot.grid.SpotGridActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/spot/tradeLayoutSwitch\",\"className\":\"com.nightshade.spot.classic.trade.settings.SpotTradeLayoutSwitchActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/orders/orderHistory\",\"className\":\"com.nightshade.spot.classic.orders.SpotOrderActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/fundsSpot/spotTokenBalance\",\"className\":\"com.nightshade.spot.classic.funds.balance.SpotTokenBalanceActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        const val COUNT = 1
        const val THEROUTER_APT_VERSION = "1.3.2"
        
        @JvmStatic
        fun addRoute() {
            // Delegates every call, so addRoute and registerSpotRoutes produce the same sequence
            // of seven.
            registerSpotRoutes()
        }

        fun registerSpotRoutes() {
            g_2.a(RouteItem("/spot/gridRunningOrderDetail","com.landaza.spot.grid.orderdetail.activity.WeldaNiaOrderDetailActivity","",""))
            g_2.a(RouteItem("/spot/gridHistoryDetail","com.landaza.spot.grid.historydetail.activity.WeldaNiaHistoryDetailActivity","",""))
            g_2.a(RouteItem("/spot/grid/guide","com.landaza.spot.grid.WeldaNiaGuideActivity","",""))
            g_2.a(RouteItem("/spot/grid","com.landaza.spot.grid.WeldaNiaActivity","",""))
            g_2.a(RouteItem("/spot/tradeLayoutSwitch","com.landaza.spot.classic.trade.settings.SpotTradeLayoutSwitchActivity","",""))
            g_2.a(RouteItem("/orders/orderHistory","com.landaza.spot.classic.orders.SpotOrderActivity","",""))
            // Only /fundsSpot/spotTokenBalance, the last path in ROUTERMAP0, goes to o0_2.m
            // instead of through a RouteItem and g_2.a.
            o0_2.m("/fundsSpot/spotTokenBalance","com.landaza.spot.classic.funds.balance.SpotTokenBalanceActivity","","")
        }
        
    }
}
