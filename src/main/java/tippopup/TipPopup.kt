package tippopup

import android.content.Context
import com.velnenor.android.uikit.dialogs.TIPSize
import tipdialog.TipDialog

/** Explains a term: a tip dialog with a title, the explanation and one button that closes it. */
object TipPopup {
    @JvmStatic
    fun show(context: Context, title: String, content: String) {
        val dialog = TipDialog(context, content, -1, TIPSize.NONE)
        dialog.setTitleText(title)
        dialog.setLeftBtnVisible(false)
        dialog.setBtnOnClickListener(object : TipDialog.ButtonListener {
            override fun onLeftClick() {
                dialog.dismiss()
            }

            override fun onRightClick() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }
}
