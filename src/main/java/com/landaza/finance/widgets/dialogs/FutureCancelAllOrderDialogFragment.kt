/*
 * A bottom tip dialog that shows a title and an optional body from arguments, plus two action
 * buttons. The confirmed flag separates closing through a button from any other dismissal.
 * onDismissAction fires only for the latter, while the negative button runs onNegativeAction after
 * dismissing. Both callbacks are cleared in onDestroyView.
 */
package com.landaza.finance.widgets.dialogs

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import clicks.click
import com.landaza.base.dialog.BottomTipDialogFragment
import com.landaza.finance.R

class FutureCancelAllOrderDialogFragment : BottomTipDialogFragment() {

    /**
     * The return value of the lambda is ignored.
     */
    var onNegativeAction: (() -> Any?)? = null
    var onDismissAction: (() -> Unit)? = null

    /**
     * Set by both buttons before dismiss() so that onDismiss skips onDismissAction.
     */
    var confirmed: Boolean = false

    override fun getLogTag(): String = "FutureCancelAllOrderDialogFragment"

    override fun onDestroyView() {
        super.onDestroyView()
        onNegativeAction = null
        onDismissAction = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!confirmed) onDismissAction?.invoke()
    }

    override fun getBottomBarLayoutRes() = R.layout.finance_layout_cancel_all_dialog_buttons

    override fun getContentLayoutRes() = R.layout.finance_layout_cancel_all_dialog_content

    override fun onBottomBarInflated(bottomBarView: View) {
        bottomBarView.findViewById<View>(R.id.btnCancelAllNegative).click {
            confirmed = true
            dismiss()
            // Called after dismiss() has been requested.
            onNegativeAction?.invoke()
        }
        bottomBarView.findViewById<View>(R.id.btnCancelAllConfirm).click {
            confirmed = true
            dismiss()
        }
    }

    override fun onCustomViewInflated(container: View) {
        // A missing title shows as empty text.
        val title = arguments?.getCharSequence(KEY_TITLE) ?: ""
        val body = arguments?.getCharSequence(KEY_BODY)
        container.findViewById<TextView>(R.id.tvCancelAllTitle).text = title
        val imageView = container.findViewById<TextView>(R.id.tvCancelAllBody)
        // A null or empty body hides the body view.
        imageView.isVisible = !body.isNullOrEmpty()
        imageView.text = body
    }

    companion object {
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_BODY = "KEY_BODY"
    }
}
