package com.landaza.util.model

import android.content.Context
import com.velnenor.android.uikit.toast.KitToast

/** Shows a plain short toast with the kit's toast view. */
object ToastHelper {
    @JvmStatic
    fun show(context: Context?, message: String?) {
        KitToast.showText(context, message)
    }

    /**
     * The form the screenshot pages call: [long] asks for a long toast, [defaults] is the
     * default-argument mask their compiled calls carry; both give the
     * same plain toast.
     */
    @JvmStatic
    fun showToast(context: Context?, message: String?, long: Boolean, defaults: Int) {
        KitToast.showText(context, message)
    }
}
