package web

import android.content.Context
import app.hybrid.bridge.UrlRouter

/** Opens a web page. */
interface UrlOpener {
    /** With an empty [title] the page's own title is shown. */
    fun open(context: Context, url: String, title: String = "")
}

/** Opens a web page; [openUrl] is [open] under the name some callers use. */
interface WebPageOpener : UrlOpener {
    fun openUrl(context: Context, url: String, title: String = "") = open(context, url, title)
}

/** Opens pages in the app's web view (AsterWebviewActivity, which fills in "{lang}"). */
object AppWebPageOpener : WebPageOpener {
    override fun open(context: Context, url: String, title: String) {
        UrlRouter.openWebPage(context, url, true, title, "PROGRESS", false, title.isEmpty(), false, 0)
    }
}

/** Finds the opener of web pages for a context. */
object WebPageOpeners {
    /** Pages open in the app's own web view, from any context. */
    @JvmStatic
    fun from(context: Context): WebPageOpener? = AppWebPageOpener
}

/** Finds the opener of web pages for a context; the same as [WebPageOpeners.from]. */
object WebRouterProvider {
    @JvmStatic
    fun get(context: Context): WebPageOpener? = WebPageOpeners.from(context)
}
