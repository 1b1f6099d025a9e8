// Stand-in for one of the wallet kit's (AppKit) use cases under its R8 name (not rebuilt): only the
// type the AppKit Koin body (androidx.compose.animation.core.p2_2, else branch) registers; nothing
// calls it.
package com.valtatix.appkit.domain.usecase

class a_2
