package com.landaza.futures.trade.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.animation.core.u1_2
import androidx.compose.foundation.text.selection.x_2
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import chase.ChaseOrderConfirmParams
import chase.TradeToggleListener
import click.bind
import colorstyle.ColorStyleHolder
import com.velnenor.android.uikit.selection.AsterCheckbox
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.finance.trade.trace.UserCancel
import com.landaza.futures.R
import com.landaza.util.ApplicationHolder
import app.futures.order.GservicesFlagReader

/**
 * Bottom-sheet confirmation for a chase order. The confirm button places the order (u1_2 kind
 * 10). The close icon, the back key and dialog cancel each report a
 * cancellation through cancelCallback with their own reason.
 */
class ChaseOrderConfirmDialog : BaseBottomDialogFragment(), DialogInterface.OnKeyListener {

    override fun getLogTag(): String = "ChaseOrderConfirmDialog"

    override fun getBackgroundRes(): Int = com.landaza.finance.R.drawable.finance_bg_round_bottom_dialog_fragment

    override fun getLayoutId(): Int = R.layout.dialog_chase_order_confirm

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Must be assigned before the view is created, or reading it in initViews throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var confirmInfo: ChaseOrderConfirmParams
    @JvmField var cancelCallback: GservicesFlagReader? = null
    /**
     * Set true by the confirm button; a user tap on the confirm checkbox sets it to the checked state.
     */
    var confirmed = false

    // Finds a required child view and fails the same way generated view bindings do when it is missing
    private fun <T : View> requireChildView(root: View, id: Int): T {
        @Suppress("UNCHECKED_CAST")
        return t1_2.u(id, root) as T?
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        val application = ApplicationHolder.getApplication()
        // Created once and kept in the shared holder, so later dialogs reuse the same style state.
        if (ColorStyleHolder.styleState == null) {
            ColorStyleHolder.styleState = x_2.b(application)
        }
        // The style value may be null. The button then keeps the drawable's own colour with no
        // tint.
        val colorStyle = ColorStyleHolder.styleState!!.value
        val btnConfirm = requireChildView<TextView>(view, R.id.btnConfirm)
        val cbOrderConfirm = requireChildView<AsterCheckbox>(view, R.id.cbOrderConfirm)
        val groupCheckbox = requireChildView<Group>(view, R.id.groupCheckbox)
        val groupMaxChasePrice = requireChildView<Group>(view, R.id.groupMaxChasePrice)
        val ivClose = requireChildView<ImageView>(view, R.id.ivClose)
        requireChildView<TextView>(view, R.id.tvAmountLabel)
        val tvAmountValue = requireChildView<TextView>(view, R.id.tvAmountValue)
        requireChildView<TextView>(view, R.id.tvChasePriceLabel)
        val tvChasePriceValue = requireChildView<TextView>(view, R.id.tvChasePriceValue)
        requireChildView<TextView>(view, R.id.tvCheckBoxHint)
        val tvMaxChasePriceLabel = requireChildView<TextView>(view, R.id.tvMaxChasePriceLabel)
        val tvMaxChasePriceValue = requireChildView<TextView>(view, R.id.tvMaxChasePriceValue)
        requireChildView<TextView>(view, R.id.tvSymbolLabel)
        val tvSymbolValue = requireChildView<TextView>(view, R.id.tvSymbolValue)
        val tvTitle = requireChildView<TextView>(view, R.id.tvTitle)
        requireChildView<View>(view, R.id.viewDivider)
        val layoutManager = view as ConstraintLayout
        tvTitle.apply {
            text = confirmInfo.title
        }
        ivClose.bind {
            cancelCallback?.cancelOrder(UserCancel.Close)
            dismiss()
        }
        // dismiss() does not fire this listener, so the close icon, which already reports
        // Close, is not reported twice.
        dialog?.setOnCancelListener{
            cancelCallback?.cancelOrder(UserCancel.Close)
        }
        // Back is consumed in onKey, so it reports UserCancel.Back instead of reaching the cancel
        // listener.
        dialog?.setOnKeyListener(this)
        tvSymbolValue.apply {
            text = confirmInfo.symbol
        }
        tvChasePriceValue.apply {
            text = confirmInfo.chasePriceText
        }
        tvAmountValue.apply {
            text = confirmInfo.amountText
        }
        val direction = confirmInfo.tradeSide
        val maxChasePriceLabel = confirmInfo.maxChasePriceLabel
        val maxChasePriceText = confirmInfo.maxChasePriceText
        // The row shows only when both label and text are non-null. Either null hides the whole
        // group. Blank strings still show.
        val isMaxPriceAvailable = maxChasePriceLabel != null && maxChasePriceText != null
        groupMaxChasePrice.visibility = if (isMaxPriceAvailable) View.VISIBLE else View.GONE
        if (isMaxPriceAvailable) {
            tvMaxChasePriceLabel.text = maxChasePriceLabel
            tvMaxChasePriceValue.text = maxChasePriceText
        }
        groupCheckbox.visibility = View.VISIBLE
        cbOrderConfirm.setOnCheckedChangeListener(TradeToggleListener(this, 0))
        btnConfirm.text = confirmInfo.confirmButtonText
        // Any tradeSide other than exactly "SELL" gets the buy background and increasing colour.
        val drawableResId = if (direction == "SELL") com.landaza.futures.common.R.drawable.btn_trade_sell else com.landaza.futures.common.R.drawable.btn_trade_buy
        val bgDrawable = AppContextHolder.getAppContext().resources.getDrawable(drawableResId)?.mutate()?.also {
            if (colorStyle != null) {
                it.setTint(if (direction == "SELL") colorStyle.decreasingColor else colorStyle.increasingColor)
            }
        }
        btnConfirm.background = bgDrawable
        btnConfirm.bind {
            // u1_2 kind 10 places the chase order; it reads confirmed as the checkbox's state, so
            // confirmed is set only after it. cancelCallback is cleared before dismiss so that a
            // back or cancel event arriving while the dialog closes reports nothing after a
            // confirmation.
            u1_2(this, 10).invoke(it)
            confirmed = true
            cancelCallback = null
            dismiss()
        }
    }

    override fun onKey(dlg:DialogInterface?, keyCode:Int, event:KeyEvent?):Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancelCallback?.cancelOrder(UserCancel.Back)
            this.dismiss()
            return true
        }
        return false
    }

}
