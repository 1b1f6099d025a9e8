/*
 * Shows a read-only bottom sheet with a chase order's chase price and, when available, its maximum
 * chase price. initViews looks up the required child views, wraps them in a
 * ChaseOrderDetailBinding and fills the two text rows from detailInfo. The close icon, the OK
 * button and the back key all simply dismiss the dialog and report nothing to anyone.
 */
package com.landaza.futures.trade.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.ChaseOrderDetailBinding
import chase.ChaseOrderDetailParams
import click.bind
import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.futures.R

class ChaseOrderDetailDialog : BaseBottomDialogFragment(), DialogInterface.OnKeyListener {
    private var binding: ChaseOrderDetailBinding? = null
    /**
     * Must be assigned before the dialog's views are built, because initViews reads it and a
     * lateinit property read before assignment throws.
     */
    lateinit var detailInfo: ChaseOrderDetailParams

    override fun getLogTag(): String = "ChaseOrderDetailDialog"

    override fun getBackgroundRes(): Int = com.landaza.finance.R.drawable.finance_bg_round_bottom_dialog_fragment

    override fun getLayoutId(): Int = R.layout.dialog_chase_order_detail

    override fun initData(savedInstanceState: Bundle?) {
    }

    // Finds a required child view and fails the same way generated view bindings do when it is missing
    private fun <T : View> requireChildView(root: View, id: Int): T {
        @Suppress("UNCHECKED_CAST")
        return t1_2.u(id, root) as T?
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        val btnOk = requireChildView<TextView>(view, R.id.btnOk)
        val ivClose = requireChildView<ImageView>(view, R.id.ivClose)
        val tvChasePrice = requireChildView<TextView>(view, R.id.tvChasePrice)
        val tvMaxChasePrice = requireChildView<TextView>(view, R.id.tvMaxChasePrice)
        // The cast requires the layout's root view to be a ConstraintLayout, otherwise initViews
        // throws ClassCastException.
        binding =  ChaseOrderDetailBinding(ivClose, btnOk, tvChasePrice, tvMaxChasePrice, view as ConstraintLayout)
        binding?.let { viewBinding ->
            val chasePriceTitle = getString(com.landaza.common.R.string.future_chase_price_title)
            viewBinding.tvChasePrice.text = "$chasePriceTitle: ${detailInfo.chasePriceText}"
            viewBinding.tvMaxChasePrice.apply {
                val maxPriceLabel = detailInfo.maxPriceLabel
                val maxPriceText = detailInfo.maxPriceText
                // The max price row is shown only when both values are non-null and not blank; for
                // example, a label with a text of only spaces hides the whole row.
                val isDataValid = !maxPriceLabel.isNullOrBlank() && !maxPriceText.isNullOrBlank()
                visibility = if (isDataValid) View.VISIBLE else View.GONE
                if (isDataValid) {
                    text = "${detailInfo.maxPriceLabel}: ${detailInfo.maxPriceText}"
                }

            }
            viewBinding.ivClose.bind { dismiss() }
            viewBinding.btnOk.bind { dismiss() }
            dialog?.setOnKeyListener(this)
        }
    }

    override fun onKey(dlg:DialogInterface?, keyCode:Int, event:KeyEvent?):Boolean {
        // The back key is consumed by returning true so that default cancel handling does not also
        // run; other keys return false and are handled normally.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.dismiss()
            return true
        }
        return false
    }
}
