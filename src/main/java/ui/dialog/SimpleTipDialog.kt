package ui.dialog

import android.app.AlertDialog
import android.content.Context

/**
 * A plain tip: a title, the tip text and one confirm button that closes it (the futures position
 * row's ADL tip).
 */
class SimpleTipDialog(
    context: Context,
    tip: String,
    confirm: String,
    title: String,
) : AlertDialog(context) {
    init {
        setTitle(title)
        setMessage(tip)
        setButton(BUTTON_POSITIVE, confirm) { dialog, _ -> dialog.dismiss() }
    }
}
