// Stand-in for the WalletConnect core's expiry (not rebuilt): a point in time in seconds since the
// epoch.
package com.valtatix.android.internal.common.model

data class Expiry(val seconds: Long)
