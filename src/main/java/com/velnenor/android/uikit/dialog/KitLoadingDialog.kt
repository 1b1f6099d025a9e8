/*
 * A frameless loading dialog fragment whose style depends on transparent; it inflates the kit's
 * loading layout and calls onDismissCallback whenever it is dismissed.
 */
package com.velnenor.android.uikit.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.velnenor.android.uikit.R

class KitLoadingDialog (
    val canceledOnTouchOutside: Boolean = false,
    private val transparent: Boolean = false
) : DialogFragment() {

    var onDismissCallback: (() -> Unit)? = null

    /**
     * Always true, so the back key can close the dialog even when outside taps cannot.
     */
    private val cancelable = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style is chosen in onCreate because setStyle has to run before the dialog is
        // created.
        if (transparent) {
            setStyle(STYLE_NO_FRAME, R.style.KitTranspareLoadingDialog)
        } else {
            setStyle(STYLE_NO_FRAME, R.style.KitLoadingDialog)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.uikit_loading_dialog, container)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal, on every dismiss path, including back press.
        onDismissCallback?.invoke()
    }

    override fun onStart() {
        // Any exception from the base start or the two setters is swallowed. If super.onStart
        // throws, the setters are skipped.
        try {
            super.onStart()
            dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
            dialog?.setCancelable(cancelable)
        } catch (ignored: Exception) {
        }
    }

    companion object {
        /** A loading dialog with the default flags: not closed by outside taps, not transparent. */
        @JvmStatic
        fun newInstance(): KitLoadingDialog = KitLoadingDialog()
    }
}
