/*
 * Implementation of the animation h_2 interface typed to s_2 that declares no members of its own.
 */
package androidx.compose.foundation.gestures;

public final class f0_2 implements androidx.compose.animation.core.h_2<s_2> {
}
