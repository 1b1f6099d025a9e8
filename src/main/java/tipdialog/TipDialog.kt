package tipdialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ui.dialog.OkDialog
import com.velnenor.android.uikit.button.AsterButton
import com.velnenor.android.uikit.dialogs.BtnOrientation
import com.velnenor.android.uikit.dialogs.TIPSize

/**
 * A tip dialog with a message, an optional icon, a title and two buttons: the left one is the
 * cancel button, the right one the confirm button. It is the app's [OkDialog] (a bottom sheet that
 * shows itself when built, so every setter below finds its views) under the members these callers
 * use.
 */
class TipDialog(context: Context, message: String, iconRes: Int, size: TIPSize) {

    /** Called back by the two buttons. */
    interface ButtonListener {
        fun onLeftClick()

        fun onRightClick()
    }

    private val dialog = OkDialog(context, message, iconRes, size)

    val context: Context
        get() = dialog.context

    /** The right (confirm) button; null while the dialog could not be shown. */
    val confirmButton: AsterButton?
        get() = dialog.okButton

    /** Space in px below the message, above the buttons. */
    var contentMarginBottom: Int = 0
        set(value) {
            field = value
            val message = dialog.binding?.uikitOkDialogTxt ?: return
            (message.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.bottomMargin = value
                message.layoutParams = it
            }
        }

    fun setTitleText(title: String) = dialog.setHeaderText(title)

    fun setButtonTexts(confirmText: String, cancelText: String) = dialog.setButtonTexts(confirmText, cancelText)

    fun setButtonOrientation(orientation: BtnOrientation) = dialog.setButtonOrientation(orientation)

    fun setBtnOrientation(orientation: BtnOrientation) = dialog.setButtonOrientation(orientation)

    fun setLeftBtnVisible(visible: Boolean) {
        dialog.cancelButton?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setRightBtnVisible(visible: Boolean) {
        dialog.okButton?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setCancelable(cancelable: Boolean) = dialog.setCancelable(cancelable)

    /** Shows the close icon; a click on it dismisses the dialog and runs [onClose]. */
    fun setCloseListener(onClose: () -> Unit) = dialog.setCloseListener(onClose)

    fun setBtnOnClickListener(listener: ButtonListener) {
        dialog.setListener(object : OkDialog.ButtonListener {
            override fun onOk() = listener.onRightClick()

            override fun onCancel() = listener.onLeftClick()
        })
    }

    /** Runs [onCancel] on a click on the left button. */
    fun setCancelListener(onCancel: () -> Unit) {
        dialog.cancelButton?.setOnClickListener { onCancel() }
    }

    /** Runs [onConfirm] on a click on the right button. */
    fun setConfirmListener(onConfirm: () -> Unit) {
        dialog.okButton?.setOnClickListener { onConfirm() }
    }

    fun show() = dialog.showDialog()

    fun dismiss() = dialog.dismiss()
}
