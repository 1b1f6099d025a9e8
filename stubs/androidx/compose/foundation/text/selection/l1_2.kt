// Stand-in for Compose foundation (androidx.compose.foundation.text.selection): `l1_2` is the type of
// the magnifier-center callback that MagnifierElement.kt holds (compared by identity only; nothing in
// this tree builds one).
package androidx.compose.foundation.text.selection

abstract class l1_2
