// Stand-in for Compose foundation's codepoint transformation under its R8 name (the single-line one):
// a codepoint transformation's lambda is handed it and reads nothing off it.
package androidx.compose.foundation.text.input.internal;

public final class g1_2 {
}
