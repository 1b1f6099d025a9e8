package com.landaza.util.model

import android.content.Context
import com.velnenor.android.uikit.toast.KitToast

/** Shows a plain short toast with the kit's toast view. */
object ToastHelper {
    @JvmStatic
    fun show(context: Context?, message: String?) {
        KitToast.showText(context, message)
    }
}
