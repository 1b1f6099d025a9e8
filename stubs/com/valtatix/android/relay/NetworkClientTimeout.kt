// Stand-in for the WalletConnect relay's network timeout setting (not rebuilt): how long the relay
// client waits, in the given unit.
package com.valtatix.android.relay

import java.util.concurrent.TimeUnit

data class NetworkClientTimeout(val timeout: Long, val timeUnit: TimeUnit)
