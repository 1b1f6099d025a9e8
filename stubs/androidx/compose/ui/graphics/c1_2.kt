// Stand-in for Compose (androidx.compose.ui.graphics): `c1_2` is the R8 name of Matrix, the boxed 4x4
// transform whose 16 values (row after row, translation at 12 and 13) are field `a`.
package androidx.compose.ui.graphics

class c1_2(@JvmField val a: FloatArray)
