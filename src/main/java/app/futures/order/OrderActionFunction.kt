/*
 * Packs two unrelated actions into one Function1, and the public constructor used picks which one
 * invoke runs. The first fills the EventParams argument with fields of a place-order request. The
 * second builds a confirm/cancel OkDialog about closing all positions in a Context.
 */
package app.futures.order

import android.content.Context
import android.widget.TextView
import app.ui.dialog.OkDialog
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.dialogs.Align
import com.velnenor.android.uikit.dialogs.BtnOrientation
import com.velnenor.android.uikit.dialogs.TIPSize
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.base.track.EventParams
import com.landaza.futures.common.bean.TimeInForceMethod
import com.landaza.futures.common.bean.UmPlaceOrderRequestBean
import com.landaza.futures.common.utils.DialogActionListener
import com.landaza.futures.common.utils.EmptyHolder
import com.landaza.futures.common.utils.FutureTextUtils

/**
 * kind selects the branch in invoke. target and callback are stored untyped and cast back there,
 * so they must hold the types the matching constructor passes.
 */
class OrderActionFunction private constructor(
    private val kind: Int,
    private val mode: Int,
    private val target: Any,
    private val callback: Any
) : Function1<Any?, Unit> {
    /**
     * Produces kind 0. The String is later recorded as amount_distribution.
     */
    constructor(first: UmPlaceOrderRequestBean, mode: Int, second: String) : this(0, mode, first, second)

    /**
     * Produces kind 1. The EmptyHolder argument is never stored and only tells this overload
     * apart.
     */
    constructor(first: EmptyHolder, second: Context, mode: Int, callback: () -> Unit) : this(1, mode, second, callback)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (target as UmPlaceOrderRequestBean).run {
                val amountDistribution = callback as String
                // In kind 0, p1 must be EventParams or this cast throws ClassCastException. Kind 1
                // ignores p1 entirely.
                val param = p1 as EventParams
                param.putString(
                    "direction", FutureTextUtils.getOrderDirectionText(side, positionSide)
                )
                param.putString("symbol", symbol)
                // hidden_order is true only when the request's timeInForce equals the HIDDEN
                // method value.
                param.putBoolean("hidden_order", timeInForce == TimeInForceMethod.HIDDEN.value)
                param.putInt(mode, "TPSL")
                param.putString("leverage", leverage)
                param.putString("margin_mode", marginMode)
                param.putString("BBO", bbo)
                param.putString("order_type", orderType.name)
                param.putString("amount_distribution", amountDistribution)
            }

            else -> (target as Context).run {
                val onConfirm = callback as () -> Unit
                // mode 1 gives the single close-all-with-alp text. Any other mode, for example 0,
                // gives the close-all detail and the close-all tips joined by a newline.
                val dialogContent = when (mode) {
                    1 -> getStringOrEmpty(com.landaza.futures.common.R.string.future_close_all_detail_with_alp)
                    else -> "${
                        getStringOrEmpty(com.landaza.futures.common.R.string.future_close_all_detail)
                    }\n${getStringOrEmpty(com.landaza.futures.common.R.string.future_position_close_all_tips)}"
                }
                val dialog = OkDialog(
                    this, dialogContent, R.drawable.uikit_ui_ic_ok_dialog_tip_small, TIPSize.SMALL
                )
                dialog.setMessageAlign(Align.START)
                dialog.setButtonTexts(
                    getStringOrEmpty(com.landaza.common.R.string.string_alert_confirm),
                    getStringOrEmpty(com.landaza.common.R.string.cancel)
                )
                dialog.setButtonOrientation(BtnOrientation.HORIZONTAL)
                // Confirmation is handed to DialogActionListener, which gets both the dialog and
                // the stored lambda.
                dialog.setListener(DialogActionListener(dialog, onConfirm))
                Unit
            }
        }
    }


}
