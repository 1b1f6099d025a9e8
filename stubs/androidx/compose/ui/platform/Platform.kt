// Stand-in for Compose (androidx.compose.ui.platform): the platform services a composition reaches through
// locals (uri handler, clipboard, soft keyboard, window info), doing the real work through the Android APIs.
package androidx.compose.ui.platform

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.text.AnnotatedString

interface UriHandler {
    fun openUri(uri: String)

    /** `a`: the R8 name of openUri. */
    fun a(uri: String) = openUri(uri)
}

/** `f2_2`: the R8 name of UriHandler; `a` is openUri. */
interface f2_2 : UriHandler

/** Opens a uri with an ACTION_VIEW intent, as Compose's AndroidUriHandler does. */
class AndroidUriHandler(private val context: Context) : f2_2 {
    override fun openUri(uri: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

/** What a composition knows of its window: whether the window has input focus. */
interface WindowInfo {
    val isWindowFocused: Boolean
}

/** `o2_2`: the R8 name of WindowInfo; `a` is isWindowFocused. */
interface o2_2 : WindowInfo {
    fun a(): Boolean = isWindowFocused
}

interface ClipboardManager {
    fun setText(annotatedString: AnnotatedString)
    fun getText(): AnnotatedString?
    fun hasText(): Boolean = getText()?.text?.isNotEmpty() == true
}

/** The system clipboard, as plain text. */
class AndroidClipboardManager(context: Context) : ClipboardManager {
    private val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager

    override fun setText(annotatedString: AnnotatedString) {
        clipboard.setPrimaryClip(ClipData.newPlainText("plain text", annotatedString.text))
    }

    override fun getText(): AnnotatedString? {
        val clip = clipboard.primaryClip ?: return null
        if (clip.itemCount == 0) return null
        return AnnotatedString(clip.getItemAt(0).text?.toString() ?: return null)
    }
}

interface SoftwareKeyboardController {
    fun show()
    fun hide()
}

/** Shows and hides the soft keyboard for [view] through the InputMethodManager. */
class DelegatingSoftwareKeyboardController(private val view: View) : SoftwareKeyboardController {
    private val imm get() = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    override fun show() {
        view.requestFocus()
        imm.showSoftInput(view, 0)
    }

    override fun hide() {
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
