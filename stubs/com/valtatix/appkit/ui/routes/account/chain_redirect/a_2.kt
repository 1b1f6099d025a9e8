// Stand-in for the wallet kit's (AppKit) chain-switch redirect state under its R8 name (not rebuilt): the
// state a_3 that StateToggleAction.java kind 8 sets, shared as one instance (a_3.a).
package com.valtatix.appkit.ui.routes.account.chain_redirect

sealed class a_2 {
    class a_3 private constructor() : a_2() {
        companion object {
            @JvmField
            val a: a_3 = a_3()
        }
    }
}
