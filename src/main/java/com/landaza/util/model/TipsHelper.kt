package com.landaza.util.model

import androidx.fragment.app.Fragment
import com.velnenor.android.uikit.toast.KitToast

/** Shows a short tip over a screen. */
object TipsHelper {
    /** Shows [message] as a toast while [fragment] is attached; a detached fragment shows nothing. */
    @JvmStatic
    fun show(fragment: Fragment, message: String?) {
        val context = fragment.context ?: return
        KitToast.showText(context, message)
    }
}
