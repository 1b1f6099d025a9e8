// Stand-in for Compose (androidx.compose.foundation.relocation): `a_2` is the R8 name of BringIntoViewRequester,
// which asks the scrollable parents to show a rectangle of its element. Nothing is laid out or scrolled here, and
// no caller asks it for anything, so it has no members.
package androidx.compose.foundation.relocation

interface a_2
