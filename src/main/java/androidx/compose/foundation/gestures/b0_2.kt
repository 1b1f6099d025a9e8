/*
 * Declares an empty implementation of y0_2 that adds no members.
 */
package androidx.compose.foundation.gestures

class b0_2 : y0_2 {
}
