// Stand-in for a Compose material3 class under its R8 name: y1_2 kind 2 (animation/core) builds a new one as a
// composition local's default. No member of it is called.
package androidx.compose.material3;

public final class t0_2 {
}
