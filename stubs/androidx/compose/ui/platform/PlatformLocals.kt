// Stand-in for Compose (androidx.compose.ui.platform): the platform composition locals. A ComposeView provides
// them (context, view, configuration, density, layout direction, lifecycle owner, uri handler, clipboard,
// keyboard); read outside one, they fall back to the defaults below.
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwnerKt

private fun noLocalProvidedFor(name: String): Nothing = throw IllegalStateException("CompositionLocal $name not present")

val LocalConfiguration: ProvidableCompositionLocal<Configuration> get() = AndroidCompositionLocals_androidKt.a
val LocalContext: ProvidableCompositionLocal<Context> get() = AndroidCompositionLocals_androidKt.b
val LocalView: ProvidableCompositionLocal<View> get() = AndroidCompositionLocals_androidKt.f
val LocalDensity: ProvidableCompositionLocal<Density> get() = CompositionLocalsKt.h
val LocalLayoutDirection: ProvidableCompositionLocal<LayoutDirection> get() = CompositionLocalsKt.n
val LocalUriHandler: ProvidableCompositionLocal<UriHandler> get() = CompositionLocalsKt.r
val LocalClipboardManager: ProvidableCompositionLocal<ClipboardManager> get() = CompositionLocalsKt.d
val LocalSoftwareKeyboardController: ProvidableCompositionLocal<SoftwareKeyboardController?> get() = CompositionLocalsKt.p
val LocalViewConfiguration: ProvidableCompositionLocal<m2_2> get() = CompositionLocalsKt.s

/** The view tree's lifecycle owner; the same local as androidx.lifecycle.compose.LocalLifecycleOwner. */
@Suppress("UNCHECKED_CAST")
val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner>
    get() = LocalLifecycleOwnerKt.a as ProvidableCompositionLocal<LifecycleOwner>

/** Java and Kotlin read the Android locals under their R8 field names (AndroidCompositionLocals.android.kt). */
object AndroidCompositionLocals_androidKt {
    @JvmField val a: ProvidableCompositionLocal<Configuration> = compositionLocalOf { noLocalProvidedFor("LocalConfiguration") }
    @JvmField val b: ProvidableCompositionLocal<Context> = staticCompositionLocalOf { noLocalProvidedFor("LocalContext") }
    @JvmField val f: ProvidableCompositionLocal<View> = staticCompositionLocalOf { noLocalProvidedFor("LocalView") }

    @JvmStatic
    fun getLocalLifecycleOwner(): ProvidableCompositionLocal<LifecycleOwner> = LocalLifecycleOwner
}

/** The other platform locals under their R8 field names (CompositionLocals.kt, in declaration order). */
object CompositionLocalsKt {
    @JvmField val d: ProvidableCompositionLocal<ClipboardManager> = staticCompositionLocalOf { noLocalProvidedFor("LocalClipboardManager") }
    @JvmField val h: ProvidableCompositionLocal<Density> = staticCompositionLocalOf { noLocalProvidedFor("LocalDensity") }
    @JvmField val l: ProvidableCompositionLocal<Any> = staticCompositionLocalOf { noLocalProvidedFor("LocalHapticFeedback") }
    @JvmField val n: ProvidableCompositionLocal<LayoutDirection> = staticCompositionLocalOf { LayoutDirection.Ltr }
    @JvmField val p: ProvidableCompositionLocal<SoftwareKeyboardController?> = staticCompositionLocalOf { null }
    @JvmField val r: ProvidableCompositionLocal<UriHandler> = staticCompositionLocalOf { noLocalProvidedFor("LocalUriHandler") }
    @JvmField val s: ProvidableCompositionLocal<m2_2> = staticCompositionLocalOf { noLocalProvidedFor("LocalViewConfiguration") }
}

/** `InspectableValueKt.a`: NoInspectorInfo, the inspector info of modifiers built without any. */
object InspectableValueKt {
    @JvmField val a: Function1<Any?, Unit> = { }
}

/** `g1_2`: InspectorInfo, what a modifier tells the layout inspector about itself; the stand-in has no inspector. */
class g1_2 {
    var name: String? = null
    var value: Any? = null
}
