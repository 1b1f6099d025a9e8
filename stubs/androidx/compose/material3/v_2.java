// Stand-in for a Material 3 class under its R8 name (androidx.compose.material3): `a` is its shared instance,
// the value app.json.SwitchSupplier0 kind 2 hands out (no caller constructs that kind). It holds nothing.
package androidx.compose.material3;

public final class v_2 {
    public static final v_2 a = new v_2();

    private v_2() {
    }
}
