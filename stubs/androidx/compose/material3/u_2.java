// Stand-in for a Compose material3 default value under its R8 name: `a` is the instance y1_2 kind 1
// (animation/core) gives as a composition local's default. No member of it is called.
package androidx.compose.material3;

public final class u_2 {
    public static final u_2 a = new u_2();

    private u_2() {
    }
}
