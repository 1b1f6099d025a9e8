package textactions

import android.content.Context
import com.landaza.base.ext.ContextUtils

/** The text actions' handlers: [find] gives the one that copies a text (foundation/h0_2 kind 22, a ComposeView's copy). */
object TextActionProviders {
    @JvmStatic
    fun find(context: Context): Handler? = Handler { c, text -> ContextUtils.copyToClipboard(c, text) }

    /** Handles a text action on [text] in [context]. */
    fun interface Handler {
        fun handle(context: Context, text: String)
    }
}
