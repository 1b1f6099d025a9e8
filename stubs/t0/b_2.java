// Stand-in for Compose: `t0.b_2` is the R8 name of the key event (androidx.compose.ui.input.key.KeyEvent),
// the box around the platform event `a` that key handlers receive.
package t0;

public final class b_2 {
    public final android.view.KeyEvent a;

    public b_2(android.view.KeyEvent nativeKeyEvent) {
        this.a = nativeKeyEvent;
    }
}
