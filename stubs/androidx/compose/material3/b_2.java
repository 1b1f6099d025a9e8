// Stand-in for a Compose material3 holder under its R8 name: y1_2 kind 1 (animation/core) reads its int `a`
// (the class's stability marker) before it takes the default value u_2.a. Nothing else is read from it.
package androidx.compose.material3;

public final class b_2 {
    public static final int a = 0;
}
