package com.landaza.base.ext

import android.content.Context

object ClipboardExt {
    /** Puts [text] on the clipboard (see [copyToClipboard]). */
    @JvmStatic
    fun copyText(context: Context, text: String) = ContextUtils.copyToClipboard(context, text)
}
