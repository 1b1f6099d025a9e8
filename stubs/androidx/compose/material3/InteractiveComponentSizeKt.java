// Stand-in for Compose Material 3's InteractiveComponentSizeKt under its R8 member name: `a` is read once
// (app/json/ServiceFactory kind 2, the minimum-interactive-size enforcement local's default `{ true }`).
package androidx.compose.material3;

public final class InteractiveComponentSizeKt {
    public static final androidx.compose.ui.layout.l_2 a = new androidx.compose.ui.layout.l_2();

    private InteractiveComponentSizeKt() {
    }
}
