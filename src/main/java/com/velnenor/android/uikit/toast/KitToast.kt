package com.velnenor.android.uikit.toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import java.lang.ref.WeakReference

/**
 * The UI kit's toast: a short message, optionally with a title, in a style (plain, success,
 * error). Showing one cancels the toast shown before it. The compiled-call forms with a trailing
 * defaults mask (the 8-argument show, and the short names a_2.b/c/d/e, b/c/e) hand on to the
 * same calls; the values given are used as they are.
 */
class KitToast private constructor(
    @JvmField
    val context: Context,
    val text: String?,
    val title: String?,
    val duration: Int,
    val style: ToastStyle,
) {
    enum class ToastStyle { DEFAULT, SUCCESS, ERROR, LOADING }

    private var toast: Toast? = null

    /** The view-based form app.toast.ToastShowRunnable shows: a null container means the activity's content. */
    @JvmField var container: ViewGroup? = null
    @JvmField var verticalMargin: Int = 0
    @JvmField var horizontalOffset: Int = 0
    @JvmField var gravity: Int = Gravity.BOTTOM
    @JvmField var reservedWidthDp: Int = 0
    @JvmField var shouldPrepareContainer: Boolean = false
    @JvmField val handler: Handler = Handler(Looper.getMainLooper())
    @JvmField val iconView: ImageView = ImageView(context)
    @JvmField val primaryTextView: TextView = TextView(context).apply { text = title ?: this@KitToast.text }
    @JvmField val secondaryTextView: TextView = TextView(context).apply { text = if (title != null) this@KitToast.text else null }
    @JvmField val blurLayout: KitBlurToastLayout = KitBlurToastLayout(context).apply {
        addView(iconView); addView(primaryTextView); addView(secondaryTextView)
    }

    /** Lets the toast draw over the container's edges before it is added. */
    fun prepareContainer(container: ViewGroup) {
        container.clipChildren = false
    }

    /** The line shown: the title, then the message, each left out when blank. */
    val displayText: String
        get() = listOfNotNull(title?.takeIf { it.isNotBlank() }, text?.takeIf { it.isNotBlank() })
            .joinToString("\n")

    fun show(): KitToast {
        runOnMain {
            currentToast?.get()?.cancel()
            val t = Toast.makeText(context.applicationContext ?: context, displayText,
                if (duration == 1) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
            toast = t
            t.show()
            currentToast = WeakReference(this)
        }
        return this
    }

    fun cancel() {
        runOnMain { toast?.cancel() }
    }

    fun dismiss() = cancel()

    fun a() = cancel()

    object Builder {
        @JvmStatic
        fun make(context: Context, text: String?): KitToast = Companion.make(context, text)
    }

    object Helper {
        @JvmStatic
        fun show(context: Context, text: String?, title: String?, duration: Int, type: Int,
                 style: ToastStyle?, parent: ViewGroup?, mask: Int): KitToast? =
            Companion.show(context, text, title, duration, type, style, parent, mask)

        /** The defaults-mask form of a plain message. */
        @JvmStatic
        fun showSimple(context: Context, text: String?, title: String?, parent: ViewGroup?, mask: Int): KitToast? =
            Companion.show(context, text, title)
    }

    /** Short names of the compiled calls. */
    object a_2 {
        @JvmStatic
        fun b(context: Context?, text: String?, title: String?, duration: Int, type: Int,
              style: ToastStyle?, parent: ViewGroup?, mask: Int): KitToast? =
            Companion.show(context, text, title, duration, type, style, parent)

        @JvmStatic
        fun c(context: Context?, text: String?): KitToast? = showError(context, text)

        @JvmStatic
        fun d(context: Context?, text: String?): KitToast? = showLoading(context, text)

        @JvmStatic
        fun e(context: Context?, text: String?): KitToast? = showSuccess(context, text)
    }

    companion object {
        /** The toast on screen, if any. */
        @JvmField
        var currentToast: WeakReference<KitToast>? = null

        /** Shared by all toasts: run after a toast is dismissed from its close action; null for none. */
        @JvmField
        var dismissListener: (() -> Any?)? = null

        var toastRef: WeakReference<KitToast>?
            get() = currentToast
            set(value) { currentToast = value }
        var currentToastRef: WeakReference<KitToast>?
            get() = currentToast
            set(value) { currentToast = value }
        var lastToastRef: WeakReference<KitToast>?
            get() = currentToast
            set(value) { currentToast = value }
        var r: WeakReference<KitToast>?
            get() = currentToast
            set(value) { currentToast = value }

        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        private fun runOnMain(block: () -> Unit) {
            if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
        }

        /**
         * Type 1 marks a success when no style is given. Nothing is shown without a context or
         * without any text.
         */
        @JvmStatic
        @JvmOverloads
        fun show(
            context: Context?,
            text: String? = null,
            title: String? = null,
            duration: Int? = 0,
            type: Int = 0,
            style: ToastStyle? = null,
            parent: ViewGroup? = null,
        ): KitToast? {
            if (context == null || (text.isNullOrBlank() && title.isNullOrBlank())) return null
            val resolved = style ?: if (type == 1) ToastStyle.SUCCESS else ToastStyle.DEFAULT
            return KitToast(context, text, title, duration ?: 0, resolved).show()
        }

        @JvmStatic
        fun show(context: Context?, text: String?, title: String?, duration: Int, type: Int,
                 style: ToastStyle?, parent: ViewGroup?, mask: Int): KitToast? =
            show(context, text, title, duration, type, style, parent)

        @JvmStatic
        fun showFull(context: Context?, text: String?, title: String?, duration: Int, type: Int,
                     style: ToastStyle?, parent: ViewGroup?, mask: Int): KitToast? =
            show(context, text, title, duration, type, style, parent)

        @JvmStatic
        fun showToast(context: Context?, content: String?, title: String? = null, duration: Int = 0,
                      type: Int = 0, style: ToastStyle? = null, parent: ViewGroup? = null, mask: Int = 0): KitToast? =
            show(context, content, title, duration, type, style, parent)

        @JvmStatic
        @JvmOverloads
        fun showText(context: Context?, text: String?, title: String? = null, style: ToastStyle? = null): KitToast? =
            show(context, text, title, 0, 0, style)

        @JvmStatic
        fun showStyled(context: Context?, text: String?, title: String?, duration: Int, type: Int,
                       style: ToastStyle?, parent: ViewGroup?): KitToast? =
            show(context, text, title, duration, type, style, parent)

        /** Shows the text near [parent]; a plain toast does not anchor, so it shows as usual. */
        @JvmStatic
        fun showIn(context: Context?, text: String?, title: String?, parent: ViewGroup?, mask: Int): KitToast? =
            show(context, text, title, 0, 0, null, parent)

        @JvmStatic
        fun showError(context: Context?, text: String?): KitToast? =
            show(context, text, null, 0, 0, ToastStyle.ERROR)

        @JvmStatic
        fun showErrorToast(context: Context?, text: String?): KitToast? = showError(context, text)

        @JvmStatic
        fun showSuccess(context: Context?, text: String?): KitToast? =
            show(context, text, null, 0, 1, ToastStyle.SUCCESS)

        @JvmStatic
        fun showLoading(context: Context?, text: String?): KitToast? =
            show(context, text, null, 0, 0, ToastStyle.LOADING)

        /** Builds a toast without showing it. */
        @JvmStatic
        fun make(context: Context, text: String?, title: String? = null, duration: Int = 0,
                 style: ToastStyle? = null, listener: Any? = null): KitToast =
            KitToast(context, text, title, duration, style ?: ToastStyle.DEFAULT)

        @JvmStatic
        fun b(context: Context?, text: String?): KitToast? = show(context, text)

        @JvmStatic
        fun c(context: Context?, text: String?): KitToast? = showError(context, text)

        @JvmStatic
        fun e(context: Context?, text: String?): KitToast? = showSuccess(context, text)
    }
}
