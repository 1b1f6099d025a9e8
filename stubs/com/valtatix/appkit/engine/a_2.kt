// Stand-in for the wallet kit's (AppKit) engine callback under its R8 name (not rebuilt): it is handed the
// session a wallet approved (androidx/compose/foundation/text/i0_2.kt kind 9); nothing in this build makes one.
package com.valtatix.appkit.engine

import com.valtatix.appkit.client.Modal

fun interface a_2 {
    operator fun invoke(session: Modal.Model.a_2)
}
