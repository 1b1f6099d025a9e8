/*
 * Builds a TP/SL tab page for one order side, with the order parameters in its arguments under
 * "order_params".
 */
package app.tpsl

import android.os.Bundle
import com.landaza.futures.common.features.advancetpsl.bean.FutureTPSLParams
import orderdetail.pager.TabPageBean2

object TpslRouteFactory {
    fun createTpslRoute(route: String, orderParams: FutureTPSLParams, side: String): TabPageBean2 {
        // If the side is the default one, the parameters are kept; for any other side, the PnL
        // ratio fields and needConfirm are cleared.
        val sideToUse = if(side == orderParams.defaultSide){
            orderParams.copy(side = side)
        }else{
            orderParams.copy(pnlRatio = "", pnlRatioIsError = null, pnlRatioErrorTips = "", side = side, needConfirm = null)
        }
        val args = Bundle()
        args.putParcelable("order_params", sideToUse)
        return TabPageBean2("", side, route, args)
    }
}
