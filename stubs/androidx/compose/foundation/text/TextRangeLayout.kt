// Stand-in for Compose foundation (text): the layout of one text link's range, under the R8 names the app's
// TextLinkScope copy uses. `v2_2` is the scope a range is measured in (TextRangeLayoutMeasureScope; the
// callers read nothing from it), `g4_2` the measured result (TextRangeLayoutMeasureResult): the range's
// width and height in pixels and [place], which gives its packed offset (a j1.k_2 IntOffset) when placed.
package androidx.compose.foundation.text

class v2_2

class g4_2(@JvmField val width: Int, @JvmField val height: Int, @JvmField val place: Function0<Any?>)
