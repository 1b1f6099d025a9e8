package com.landaza.finance.widgets.share

import android.content.Context
import android.net.Uri
import com.landaza.base.ext.shareToFacebook
import com.landaza.base.ext.shareToTelegram

/**
 * The share sheet's targets. Each name is the option's key in ShareAdapter's list, which
 * ShareOptionClickListener hands to the sheet's [ShareClickListener].
 */
class FacebookShare(private val uri: Uri) {
    /** Sends the saved image to the Facebook app. */
    fun share(context: Context) = context.shareToFacebook(uri)

    companion object {
        fun getName(): String = "Facebook"
    }
}

class TelegramShare(private val uri: Uri) {
    /** Sends the saved image to Telegram (the web build first). */
    fun share(context: Context) = context.shareToTelegram(uri)

    companion object {
        fun getName(): String = "Telegram"
    }
}

/** "More": the image is saved and handed to the host through [FinanceShareHolder]. */
object FileShare {
    fun getName(): String = "More"
}

/** "Download": the image is saved to the gallery. */
object SavePictureShare {
    fun getName(): String = "Download"
}

/** The image the share sheet saved for the host to share on; null until one is saved. */
object FinanceShareHolder {
    @JvmField
    var shareUri: Uri? = null
}
