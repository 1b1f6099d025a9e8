// Stand-in for one of the wallet kit's (AppKit) use cases under its R8 name (not rebuilt): only the
// type that androidx/compose/foundation/lazy/l0_2.kt kind 11 looks up in the kit's Koin root scope; nothing
// calls it.
package com.valtatix.appkit.domain.usecase

class h_2
