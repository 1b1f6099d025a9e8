// Stand-in for the WalletConnect core's metadata kinds (not rebuilt): this app's own metadata or a
// peer's.
package com.valtatix.android.internal.common.model

enum class AppMetaDataType { SELF, PEER }
