// Stand-in for Compose (androidx.compose.ui.window): a Dialog composes its content once, in place, with the
// composition that calls it (no window is shown, nothing is drawn); its properties are kept as given.
@file:JvmName("AndroidDialog_androidKt")
package androidx.compose.ui.window

import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

open class DialogProperties(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
    val usePlatformDefaultWidth: Boolean = true,
    val decorFitsSystemWindows: Boolean = true,
) {
    override fun equals(other: Any?) = other is DialogProperties && dismissOnBackPress == other.dismissOnBackPress &&
        dismissOnClickOutside == other.dismissOnClickOutside && securePolicy == other.securePolicy &&
        usePlatformDefaultWidth == other.usePlatformDefaultWidth && decorFitsSystemWindows == other.decorFitsSystemWindows
    override fun hashCode() = listOf(dismissOnBackPress, dismissOnClickOutside, securePolicy, usePlatformDefaultWidth,
        decorFitsSystemWindows).hashCode()
}

/**
 * `g_2`: the R8 name of DialogProperties. Java gives (dismissOnBackPress, dismissOnClickOutside,
 * usePlatformDefaultWidth), or only the default mask: bit i set gives parameter i its default (true), clear false.
 */
class g_2(dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean, usePlatformDefaultWidth: Boolean) :
    DialogProperties(dismissOnBackPress, dismissOnClickOutside, SecureFlagPolicy.Inherit, usePlatformDefaultWidth) {
    constructor(mask: Int) : this(mask and 1 != 0, mask and 2 != 0, mask and 4 != 0)
}

enum class SecureFlagPolicy { Inherit, SecureOn, SecureOff }

/** `h_2`: the R8 name of DialogWindowProvider: the view that hosts a dialog's content and knows its window. */
interface h_2 {
    fun getWindow_2(): Window
}

@Composable
fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: @Composable () -> Unit) {
    content()
}

/** Java: `AndroidDialog_androidKt.a(onDismissRequest, properties, content, composer, changed, default)` is Dialog. */
fun a(
    onDismissRequest: Function0<Unit>?, properties: DialogProperties?,
    content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int, default: Int,
) {
    content.invoke(composer, 0)
}
