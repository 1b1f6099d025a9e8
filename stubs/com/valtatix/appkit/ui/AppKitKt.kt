// Stand-in for the wallet kit's (AppKit) navigation entry points (not rebuilt): the route of its
// sheet (a) and the registration of its screens into a graph (b), which adds none since the kit's
// screens are not part of this build.
package com.valtatix.appkit.ui

import androidx.navigation.NavGraphBuilder

object AppKitKt {
    const val a: String = "appkit_sheet"

    @JvmStatic
    fun b(graphBuilder: NavGraphBuilder, navController: Any?) {
    }
}
