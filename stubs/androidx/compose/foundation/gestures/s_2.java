// Stand-in for Compose foundation: `s_2` is the value type the animation spec f0_2 (gestures) is declared over.
// No member of it is called.
package androidx.compose.foundation.gestures;

public final class s_2 {
}
