// Stand-in for the WalletConnect sign client's parameter types under their R8 name (not rebuilt): `a_2.k_2` is the
// client's Init, the core client it runs on.
package com.valtatix.sign.client

import com.valtatix.android.CoreClient

class a_2 {
    class k_2(@JvmField val a: CoreClient)
}
