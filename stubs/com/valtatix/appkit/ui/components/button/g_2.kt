// Stand-in for one of the wallet kit's (AppKit) button pieces under its R8 name (not rebuilt): only the type
// that CallbackDispatcher.kt kind 2 casts its receiver to; no member is called.
package com.valtatix.appkit.ui.components.button

class g_2
