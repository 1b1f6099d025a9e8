// Stand-in for the wallet kit's (AppKit) "open the kit" entry point under its R8 name (not rebuilt): the
// kit's sheet and its wallet list are not part of this build, so opening it reports an error to the caller
// and navigates nowhere.
package com.valtatix.appkit.ui

import androidx.navigation.NavController

/** Opens the kit's connect sheet over this controller; [onError] receives why it could not open. */
fun NavController.c(onError: (Throwable) -> Unit) {
    onError(IllegalStateException("The wallet kit's connect sheet is not part of this build"))
}
