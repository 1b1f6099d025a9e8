/*
 * A non-cancellable bottom dialog whose content comes from a lazily built binding instead of a
 * layout id. Its icon and both of its buttons only dismiss it.
 */
package com.landaza.finance.widgets.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import app.trade.ui3.LazyValueSupplier
import app.ui.binding2.ActionDialogBinding
import clicks.click
import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.futures.position.TpSlOpenOrdersCallback2

class CancelAllOpenOrdersDialog : BaseBottomDialogFragment() {

    // The binding is built by LazyValueSupplier's default kind, which inflates dialog_cancel_all_open_orders.
    private val binding by lazy { LazyValueSupplier(this, 11).invoke() as ActionDialogBinding }

    var futurePosition: TpSlOpenOrdersCallback2? = null

    /**
     * No layout resource is used; createContentView supplies the root view from the binding.
     */
    override fun getLayoutId(): Int = 0

    override fun getLogTag(): String = "CancelAllOpenOrdersDialog"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // With both flags off, the back key and outside taps do not close the dialog. Only the
            // three controls in initViews can close it.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun createContentView(): View {
        return binding.rootLayout
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        binding.rightButton.setOnClickListener {
            dismiss()
        }
        // The icon uses the click extension, while the two buttons use plain click listeners.
        binding.iconView.click {
            dismiss()
        }
        binding.leftButton.setOnClickListener {
            dismiss()
        }
    }
}
