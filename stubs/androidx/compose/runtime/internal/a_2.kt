// Stand-in for the wallet kit's (AppKit) initialize callbacks, which R8 merged under this Compose runtime name (the
// kit is not rebuilt). Kind 1 is the sign client's success callback: the kit would set up its engine for [init] and
// then call [onSuccess]; without the WalletConnect relay there is no engine to set up (AppKit.d stays null), so it
// calls [onSuccess] at once.
package androidx.compose.runtime.internal

import com.valtatix.appkit.client.Modal
import com.valtatix.appkit.client.c

class a_2(
    @JvmField val init: c.b_2,
    @JvmField val kind: Int,
    @JvmField val onSuccess: () -> Unit,
    @JvmField val onError: (Modal.Model.g_2) -> Unit,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> onSuccess()
            else -> throw IllegalArgumentException("a_2: no callback of kind $kind")
        }
    }
}
