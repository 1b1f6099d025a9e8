// Stand-in for the wallet kit's (AppKit) initialize callbacks under their R8 name (not rebuilt): kind 0 is the
// sign client's error callback, which hands the kit's own error (the same cause) to the caller's onError.
package com.valtatix.appkit.client

import com.valtatix.sign.client.Sign

class a_2(
    @JvmField val init: c.b_2,
    @JvmField val kind: Int,
    @JvmField val onSuccess: () -> Unit,
    @JvmField val onError: (Modal.Model.g_2) -> Unit,
) : (Sign.Model.d_2) -> Unit {
    override fun invoke(error: Sign.Model.d_2) {
        when (kind) {
            0 -> onError(Modal.Model.g_2(error.a))
            else -> throw IllegalArgumentException("a_2: no callback of kind $kind")
        }
    }
}
