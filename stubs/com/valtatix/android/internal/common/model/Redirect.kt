// Stand-in for the WalletConnect core's redirect links of a peer (not rebuilt): the deep link back
// into its native app.
package com.valtatix.android.internal.common.model

data class Redirect(val native: String? = null)
