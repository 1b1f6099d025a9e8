// Stand-in for one of the wallet kit's (AppKit) connect-flow callbacks under its R8 name (not rebuilt): it
// takes the flow's error (DialogCallbackDispatcher.kt kind 17 hands one on); nothing in this build makes one.
package com.valtatix.appkit.ui.routes.connect

interface i_2 : (Throwable) -> Unit
