// Stand-in for a Compose UI class under its R8 name (androidx.compose.ui.layout): the type of Material 3's
// InteractiveComponentSizeKt.a, which the app only reads (app/json/ServiceFactory kind 2). It holds nothing.
package androidx.compose.ui.layout;

public final class l_2 {
}
