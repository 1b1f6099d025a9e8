/*
 * Supplies two routes under /web/: init, an override from c, calls addRoute. That method gives
 * /web/webView to g_2.a as a RouteItem, then passes the four strings for /web/asterWebView to
 * o0_2.m. ROUTERMAP0 lists both paths, in that order, as JSON text with empty action, description
 * and params.
 */
package a

import androidx.annotation.Keep
import androidx.compose.ui.graphics.o0_2
import com.therouter.router.RouteItem
import com.therouter.router.c
import com.therouter.router.g_2

@Keep
class RouterMap__TheRouter__51075672 :
    c {
    /**
     * Reruns both calls in addRoute each time it is invoked.
     */
    override fun init() {
        addRoute()
    }

    companion object {
        
        const val TAG = "Created by jdoe, and KSP Version is 1.3.2."
        const val ROUTERMAP0 =
            "[{\"path\":\"/web/webView\",\"className\":\"com.nightshade.hybrid.activity.WebViewActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/web/asterWebView\",\"className\":\"com.nightshade.hybrid.activity.AsterWebviewActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        const val COUNT = 1
        const val THEROUTER_APT_VERSION = "1.3.2"
        
        @JvmStatic
        fun addRoute() {
            g_2.a(RouteItem("/web/webView","com.landaza.hybrid.activity.WebViewActivity","",""))
            o0_2.m("/web/asterWebView","com.landaza.hybrid.activity.AsterWebviewActivity","","")
        }
        
    }
}
