/*
 * Supplies nine routes: init, an override from c, calls addRoute, which first runs
 * registerMarketDetailRoutes for five paths and then makes four more g_2.a calls under
 * /announcement/ and /notification/. Within the helper, four routes go as RouteItem objects to
 * g_2.a, and the last, /marketsDetail/marketsDetail, goes as four strings to o0_2.m. ROUTERMAP0
 * lists exactly the helper's five paths in the helper's order, so the four added directly in
 * addRoute have no JSON entry.
 */
package a

import androidx.annotation.Keep
import androidx.compose.ui.graphics.o0_2
import com.therouter.router.RouteItem
import com.therouter.router.c
import com.therouter.router.g_2

@Keep
class RouterMap__TheRouter__448509496 :
    c {
    override fun init() {
        addRoute()
    }

    companion object {
        
        const val TAG = "Created by jdoe, and KSP Version is 1.3.2."
        /**
         * Two of these five paths sit under /notification/ yet are listed with the /marketsDetail/
         * ones. The grouping follows the marketdetail segment of the class-name strings, not the
         * path prefix.
         */
        const val ROUTERMAP0 =
            "[{\"path\":\"/notification/price-alert-create\",\"className\":\"com.nightshade.marketdetail.pricealert.create.CreatePriceAlertActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/notification/price-alerts\",\"className\":\"com.nightshade.marketdetail.pricealert.AllPriceAlertsActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/marketsDetail/klineIndicatorEditActivity\",\"className\":\"com.nightshade.marketdetail.kline.setting.KLineIndicatorEditActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/marketsDetail/futuresDetail\",\"className\":\"com.nightshade.marketdetail.activity.UMMarketDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/marketsDetail/marketsDetail\",\"className\":\"com.nightshade.marketdetail.activity.ClassicMarketDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        const val COUNT = 1
        const val THEROUTER_APT_VERSION = "1.3.2"
        
        @JvmStatic
        fun addRoute() {
            // Runs first, so the five ROUTERMAP0 paths are passed on before /announcement/detail
            // and the three /notification/ routes below.
            registerMarketDetailRoutes()
            g_2.a(RouteItem("/announcement/detail","com.landaza.notification.announcement.AnnouncementDetailActivity","",""))
            g_2.a(RouteItem("/notification/center","com.landaza.notification.NotificationCenterActivity","",""))
            g_2.a(RouteItem("/notification/news-detail","com.landaza.notification.NewsDetailActivity","",""))
            g_2.a(RouteItem("/notification/push-settings","com.landaza.notification.PushSettingsActivity","",""))
        }

        fun registerMarketDetailRoutes() {
            g_2.a(RouteItem("/notification/price-alert-create","com.landaza.marketdetail.pricealert.create.CreatePriceAlertActivity","",""))
            g_2.a(RouteItem("/notification/price-alerts","com.landaza.marketdetail.pricealert.AllPriceAlertsActivity","",""))
            g_2.a(RouteItem("/marketsDetail/klineIndicatorEditActivity","com.landaza.marketdetail.kline.setting.KLineIndicatorEditActivity","",""))
            g_2.a(RouteItem("/marketsDetail/futuresDetail","com.landaza.marketdetail.activity.UMMarketDetailActivity","",""))
            // The last path in ROUTERMAP0, and the only one here handed to o0_2.m instead of
            // g_2.a.
            o0_2.m("/marketsDetail/marketsDetail","com.landaza.marketdetail.activity.ClassicMarketDetailActivity","","")
        }
        
    }
}
