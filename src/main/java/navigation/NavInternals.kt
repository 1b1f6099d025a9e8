package navigation

import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination

// NavController's and NavDeepLink's own members that app.futures.helpers.ActionDispatcher kinds 18
// and 19 use; the library keeps them private, so they are reached through its fields and methods.

private val backCallbackField by lazy { NavController::class.java.getDeclaredField("onBackPressedCallback").apply { isAccessible = true } }
private val backEnabledField by lazy { NavController::class.java.getDeclaredField("enableOnBackPressedCallback").apply { isAccessible = true } }
private val buildRegexMethod by lazy {
    NavDeepLink::class.java.getDeclaredMethod("buildRegex", String::class.java, List::class.java, StringBuilder::class.java)
        .apply { isAccessible = true }
}

/** The controller's system back callback. */
val NavController.backCallback: OnBackPressedCallback
    get() = backCallbackField.get(this) as OnBackPressedCallback

/** Whether the controller may handle system back at all (enableOnBackPressed). */
val NavController.backEnabled: Boolean
    get() = backEnabledField.getBoolean(this)

/** The controller itself, as the holder of its back stack. */
val NavController.core: NavController
    get() = this

/** The back stack, root first. */
val NavController.composables: List<NavBackStackEntry>
    get() = currentBackStack.value

/** The destination of a back stack entry. */
val NavBackStackEntry.node: NavDestination
    get() = destination

/** Appends to [regex] the pattern of [uri], its "{name}" parts as groups, and their names to [args]. */
fun NavDeepLink.buildPathRegex(uri: String?, args: MutableList<String>, regex: StringBuilder) {
    buildRegexMethod.invoke(this, uri, args, regex)
}
