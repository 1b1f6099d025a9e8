// Stand-in for the wallet kit's (AppKit) mapper from sign-client sessions to kit sessions, under
// its R8 name (not rebuilt).
package com.valtatix.appkit.client

import com.valtatix.sign.client.Sign

object b_2 {
    @JvmStatic
    fun a(session: Sign.Model.q_2): Modal.Model.p_2 =
        Modal.Model.p_2(
            session.a,
            null,
            session.b,
            session.c.mapValues { (_, ns) -> Modal.Model.l_2.b_2(ns.a, ns.b, ns.c, ns.d) },
        )
}
