// Stand-in for the wallet kit's (AppKit) snackbar event (not rebuilt): the kit's snackbars are not part of
// this build, and no member of the event is read (ComposableWrapper.kt only hands it on to b_2).
package com.valtatix.appkit.ui.components.internal.snackbar

class SnackBarEvent
