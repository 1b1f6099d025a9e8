// Stand-in for a Material 3 class under its R8 name (androidx.compose.material3): `a` is its shared instance,
// the value androidx.compose.foundation.text.a4_2 kind 1 hands out (no caller constructs that kind). It holds
// nothing.
package androidx.compose.material3;

public final class w_2 {
    public static final w_2 a = new w_2();

    private w_2() {
    }
}
