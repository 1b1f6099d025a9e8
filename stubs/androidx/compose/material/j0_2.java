// Stand-in for a Compose material value under its R8 name: `a` is the shared instance that foundation/lazy/l0_2
// kind 2 hands out (nothing constructs that kind, and nothing reads a member of it).
package androidx.compose.material;

public final class j0_2 {
    public static final j0_2 a = new j0_2();

    private j0_2() {
    }
}
