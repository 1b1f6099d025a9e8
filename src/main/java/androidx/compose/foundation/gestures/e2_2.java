/*
 * Empty final class with no members; it only supplies a type.
 */
package androidx.compose.foundation.gestures;

public final class e2_2 {
}
