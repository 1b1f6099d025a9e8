// Stand-in for the wallet kit's (AppKit) root state under its R8 name (not rebuilt): the state that
// its root composable is handed. The app only passes it on.
package com.valtatix.appkit.ui.components.internal.root

class b_2
