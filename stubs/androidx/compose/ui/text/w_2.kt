// Stand-in for Compose (androidx.compose.ui.text): `w_2` is the R8 name of PlatformTextStyle, the platform part of a text
// style (whether the font's padding counts); the stand-in TextStyle keeps it as given and draws nothing.
package androidx.compose.ui.text

class w_2 @JvmOverloads constructor(val includeFontPadding: Boolean = false)
