// Stand-in for one of the wallet kit's (AppKit) use cases under its R8 name (not rebuilt): only what its
// Koin definition (androidx.compose.foundation.layout.e_2, kind 19) makes it from; nothing calls it.
package com.valtatix.appkit.domain.usecase

class c(store: com.valtatix.appkit.data.a_2)
