/*
 * A one-argument callback whose branch is chosen by kind, each branch acting on one MutableState.
 * Kind 0 calls the function stored in the state with the argument as a Float and returns the
 * result as a Float. Kinds 1, 2 and any other value store the argument in the state, and kind 3
 * swaps the stored list for a copy without the given Uri.
 */
package androidx.compose.foundation.gestures

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.landaza.grid.perp.detail.OrderDetailContent
import com.landaza.grid.perp.trade.panel.GridOrderConfirmKt
import app.grid.trend.PerpGridMetricSpec

class c2_2(val state: MutableState<Any?>, val kind: Int) : (Any?) -> Any? {
    public override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                ((state.value as Function1<Float, *>).invoke(p1 as Float) as Number).toFloat()
            }
            1 -> {
                val h = OrderDetailContent.HeaderHeight
                state.value = p1 as PerpGridMetricSpec?
                Unit
            }
            2 -> {
                val bannerHeight = GridOrderConfirmKt.bannerHeight
                state.value = p1 as kotlin.Boolean
                Unit
            }
            3 -> {
                // A null argument removes every null entry from the list.
                val uri = p1 as Uri?
                state.value = (state.value as List<*>).filter { (it as Uri?) != uri }
                Unit
            }
            else -> {
                state.value = p1 as kotlin.Boolean
                Unit
            }
        }
    }
}
