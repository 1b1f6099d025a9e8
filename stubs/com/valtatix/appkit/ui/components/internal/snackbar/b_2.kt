// Stand-in for the wallet kit's (AppKit) snackbar content lambda under its R8 name (not rebuilt): kind 0 is
// the snackbar for [event] inside an AnimatedVisibility (ComposableWrapper.kt); like every stand-in screen
// it draws nothing.
package com.valtatix.appkit.ui.components.internal.snackbar

import androidx.compose.runtime.Composer

class b_2(val event: SnackBarEvent?, val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = Unit
}
