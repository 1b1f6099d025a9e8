// Stand-in for one of the wallet kit's (AppKit) data stores under its R8 name (not rebuilt): only the
// type its Koin definition looks up (androidx.compose.foundation.layout.e_2, kind 19); no member is called.
package com.valtatix.appkit.data

interface a_2
