// Stand-in for the WalletConnect core's transport types (not rebuilt): a message goes over the relay
// or is carried by a link to the wallet app.
package com.valtatix.android.internal.common.model

enum class TransportType { RELAY, LINK_MODE }
