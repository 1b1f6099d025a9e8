// Stand-in for Compose (androidx.compose.foundation.relocation): `a_2` is the R8 name of BringIntoViewRequester,
// which asks the scrollable parents to show a rectangle of its element. Nothing is laid out or scrolled here.
package androidx.compose.foundation.relocation

interface a_2 {
    /** Asks the parents to bring [rect] (the whole element when null) into view. */
    suspend fun bringIntoView(rect: o0.e_2?)
}
