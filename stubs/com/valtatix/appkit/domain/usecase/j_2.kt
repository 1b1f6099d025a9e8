// Stand-in for one of the wallet kit's (AppKit) use cases under its R8 name (not rebuilt): only the
// type that app/hybrid/bridge/ServiceFactory.kt kind 6 looks up in the kit's Koin root scope; nothing
// calls it.
package com.valtatix.appkit.domain.usecase

class j_2
