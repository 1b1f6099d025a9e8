/*
 * Shows a bottom dialog that cannot be cancelled and that summarizes an edited order (side,
 * symbol, price and amount taken from the arguments), with close and confirm buttons. The content
 * comes from a lazily inflated binding returned by createContentView, and initViews fills it in.
 * The side decides both the texts and the confirm button's buy or sell style. On dismiss, the
 * stored callback is cleared and then invoked.
 */
package com.landaza.futures.common.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.animation.core.a1_2
import androidx.compose.foundation.gestures.d1_2
import androidx.compose.foundation.text.k3_2
import app.ui.binding.ConfirmEditOrderBinding
import app.json.SwitchSupplier0
import click.ClickBinder
import com.velnenor.android.uikit.button.AsterButton
import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.common.R

class ConfirmEditOrderDialog : BaseBottomDialogFragment() {
    private val tag = "ConfirmEditOrderDialog"

    var gestureAction: d1_2? = null
    var tag3: k3_2? = null
    var switchSupplier: SwitchSupplier0? = null
    var onDismissCallback: a1_2? = null
    private val binding by lazy { ConfirmEditOrderBinding.inflate(layoutInflater) }

    override fun createBottomDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and touches outside the dialog do not close it.
        return super.createBottomDialog(savedInstanceState).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    /**
     * Returns 0; the view is supplied by the binding in createContentView instead.
     */
    override fun getLayoutId(): Int = 0
    override fun createContentView(): View = binding.root
    override fun getLogTag(): String = tag

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Without arguments nothing is filled in, and the views keep their layout defaults.
        val args = arguments ?: return
        // The match ignores case, and any other value, including a missing side, counts as sell.
        val isBuy = (args.getString("side") ?: "").equals("BUY", ignoreCase = true)
        val priceUnit = args.getString("priceUnit") ?: ""
        val amountUnit = args.getString("amountUnit") ?: ""

        binding.sideText.text = if (isBuy) {
            getString(R.string.future_buy)
        } else {
            getString(R.string.future_sell)
        }
        binding.symbolText.text = args.getString("symbol") ?: ""
        // trim drops the joining space when a part is empty; for example, price "100" with no unit
        // shows "100".
        binding.priceText.text = ((args.getString("price") ?: "") + " " + priceUnit).trim()
        binding.amountText.text = ((args.getString("amount") ?: "") + " " + amountUnit).trim()
        binding.confirmButton.text = if (isBuy) {
            getString(R.string.confirm_buy)
        } else {
            getString(R.string.confirm_sell)
        }
        binding.confirmButton.setButtonType(if (isBuy) {
            AsterButton.Type.buy
        } else {
            AsterButton.Type.sell
        })
        ClickBinder.bind(binding.closeButton, androidx.compose.foundation.text.contextmenu.internal.a_2(this, 15))
        binding.confirmButton.setOnClickListener(
            com.google.android.material.datepicker.s_2(this, 2)
        )
    }

    override fun initData(savedInstanceState: Bundle?) = Unit

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clearing the field before invoking means the callback runs at most once, even if
        // onDismiss is called again.
        val callback = onDismissCallback
        onDismissCallback = null
        callback?.invoke()
    }

    fun getEdgeToEdgeEnabled(): Boolean = false
}
