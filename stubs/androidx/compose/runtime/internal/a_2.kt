// Stand-in for the wallet kit's (AppKit) initialize callbacks, which R8 merged under this Compose runtime name (the
// kit is not rebuilt). Kind 1 is the sign client's success callback: the kit sets up its engine for [init]
// (AppKit.d) and then calls [onSuccess].
package androidx.compose.runtime.internal

import com.valtatix.appkit.client.AppKit
import com.valtatix.appkit.client.Modal
import com.valtatix.appkit.client.c
import com.valtatix.appkit.engine.AppKitEngine

class a_2(
    @JvmField val init: c.b_2,
    @JvmField val kind: Int,
    @JvmField val onSuccess: () -> Unit,
    @JvmField val onError: (Modal.Model.g_2) -> Unit,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> { if (AppKit.d == null) AppKit.d = AppKitEngine(); onSuccess() }
            else -> throw IllegalArgumentException("a_2: no callback of kind $kind")
        }
    }
}
