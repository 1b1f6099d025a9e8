/*
 * Declares an empty generic type over T and a p_2 vector, with no members.
 */
package androidx.compose.animation.core;

public final class z_2<T, V extends p_2> {
}
