/*
 * Supplies two routes under /grid/: init, an override from c, calls addRoute. That method first
 * hands /grid/orderDetail to g_2.a as a RouteItem, then passes the four strings for /grid/account
 * to o0_2.m. ROUTERMAP0 lists both paths, in that order, as JSON with empty action, description
 * and params.
 */
package a

import androidx.annotation.Keep
import androidx.compose.ui.graphics.o0_2
import com.therouter.router.RouteItem
import com.therouter.router.c
import com.therouter.router.g_2

@Keep
class RouterMap__TheRouter__299227608 :
    c {
    override fun init() {
        addRoute()
    }

    companion object {
        
        const val TAG = "Created by jdoe, and KSP Version is 1.3.2."
        const val ROUTERMAP0 =
            "[{\"path\":\"/grid/orderDetail\",\"className\":\"com.nightshade.grid.perp.detail.PerpGridOrderDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/grid/account\",\"className\":\"com.nightshade.grid.perp.account.PerpGridAccountActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        const val COUNT = 1
        const val THEROUTER_APT_VERSION = "1.3.2"
        
        @JvmStatic
        fun addRoute() {
            g_2.a(RouteItem("/grid/orderDetail","com.landaza.grid.perp.detail.PerpGridOrderDetailActivity","",""))
            o0_2.m("/grid/account","com.landaza.grid.perp.account.PerpGridAccountActivity","","")
        }
        
    }
}
