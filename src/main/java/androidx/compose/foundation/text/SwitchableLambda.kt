/*
 * Routes one two-argument callback to one of three bodies chosen by kind. Kinds 0 and 1 pass the
 * composer and changed flags on to a composable function, together with the stored state, flag and
 * content or callbacks. Any other kind applies a chosen line width to an indicator setting,
 * refreshes one adapter row, reloads the indicator and closes the popup. The first and second
 * values are cast on every call, so they must match the body that kind selects.
 */
package androidx.compose.foundation.text

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.landaza.grid.perp.trade.panel.PerpGridFormState
import com.landaza.grid.perp.trade.panel.PerpGridPriceRangeKt
import com.landaza.grid.perp.trade.panel.TradePanelCallbacks
import com.landaza.marketdetail.kline.setting.KLineIndicatorEditActivity
import app.dalnolin.KLineWidthPopup
import app.kline2.KLineSetModel

/**
 * Two-argument lambda shared by several call sites; [kind] selects the body.
 * [number] is the changed flags for the composable bodies and the adapter
 * position for the line width body.
 */
class d1_2(
    val number: Int,
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val flag: Boolean
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val textFieldState = first as TextFieldSelectionState
                val content = second as ComposableLambdaImpl
                val composer = p1 as Composer
                // p2 must be an Int or the cast throws, but its value is not used.
                p2 as Int
                // The lowest bit of number is set before it is passed through p.
                e1_2.a(textFieldState, flag, content, composer, com.google.firebase.b_2.p(number or 1))
            }

            1 -> {
                val state = first as PerpGridFormState
                val callbacks = second as TradePanelCallbacks
                val composer = p1 as Composer
                p2 as Int
                PerpGridPriceRangeKt.PriceRangeInputs(state, flag, callbacks, composer as androidx.compose.runtime.k_2, com.google.firebase.b_2.p(number or 1))
            }

            else -> {
                val indSetting = first as KLineSetModel
                val activity = second as KLineIndicatorEditActivity
                val width = p1 as String
                val popup = p2 as KLineWidthPopup
                // Choosing the width already set does nothing, so the popup stays open and nothing
                // reloads.
                if (width != indSetting.lineWidth) {
                    indSetting.lineWidth = width
                    // flag chooses which adapter refreshes row number and is also passed to
                    // reloadIndicator.
                    if (flag) {
                        activity.mAdapter.notifyItemChanged(number)
                    } else {
                        activity.mStubAdapter.notifyItemChanged(number)
                    }
                    activity.reloadIndicator(flag)
                    popup.dismiss()
                }
            }
        }
    }
}
