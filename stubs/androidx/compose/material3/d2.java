// Stand-in for a Material 3 class under its R8 name (androidx.compose.material3): the default factory
// androidx.compose.foundation.text.a4_2 kind 1 reads its int `a` (which only initialises the class) before
// handing out w_2.a. No caller constructs that kind and the served library has no such name, so it holds 0.
package androidx.compose.material3;

public final class d2 {
    public static final int a = 0;

    private d2() {
    }
}
