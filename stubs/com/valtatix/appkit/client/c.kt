// Stand-in for the wallet kit's (AppKit) parameter types under their R8 name (not rebuilt): `c.b_2` is the kit's Init,
// the core client it runs on and the ids of the wallets it recommends.
package com.valtatix.appkit.client

import com.valtatix.android.CoreClient

class c {
    class b_2(@JvmField val a: CoreClient, @JvmField val b: List<String>)
}
