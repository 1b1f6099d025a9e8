package androidx.compose.foundation.layout

import androidx.compose.animation.core.d1_2
import androidx.compose.animation.core.f2_2
import androidx.compose.animation.g
import androidx.compose.animation.q
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import com.landaza.base.track.EventParams
import com.landaza.data.beans.FutureBalance
import com.landaza.futures.common.TpMode
import com.landaza.futures.common.position.dialog.FuturePartialTpSlFragment
import com.landaza.futures.history.PositionHistoryDetailActivity
import com.landaza.portfolio.asset.DexFutureFundsAssetsFragment
import router.RouteBuilder

/**
 * Merged one-argument lambda bodies; [a] selects the body, [b] and [c] hold its captured values.
 */
class q0_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (a) {
            3 -> {
                // The magnifier reports its size in dp; it is kept in pixels for the position
                // provider that reads the same state.
                val density = b as Density
                val size = c as MutableState<Any?>
                val dpSize = p1 as DpSize
                size.value = with(density) { IntSize(dpSize.width.roundToPx(), dpSize.height.roundToPx()) }
            }
            5 -> {
                // The take-profit mode picked in the bottom sheet is applied to the fragment, which
                // refreshes the bound inputs.
                val fragment = b as FuturePartialTpSlFragment
                fragment.setTpMode(p1 as TpMode)
            }
            7 -> {
                val activity = b as PositionHistoryDetailActivity
                val symbol = c as String
                val params = p1 as EventParams
                params.putString("page", activity.getScreenName())
                params.putString("symbol", symbol)
            }
            12 -> {
                val balance = b as FutureBalance
                val fragment = c as DexFutureFundsAssetsFragment
                val route = RouteBuilder()
                route.path("/dex/swap")
                route.putExtra("transferAsset", balance)
                route.navigate(fragment.getContext())
            }
            else -> {
                // 18: the pop-exit transition of the animated navigation host.
                val transitionData = b as d1_2<*>
                val transitionSpec = c as f2_2<*>
                return q(transitionData).b(g(transitionSpec, 2))
            }
        }
        return Unit
    }
}
