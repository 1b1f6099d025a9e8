// Stand-in for the WalletConnect kit's explorer wallet (not rebuilt): a wallet app the connect flow
// can open, with its links and whether it is installed on this device.
package com.valtatix.android.internal.common.modal.data.model

data class Wallet(
    val id: String,
    val name: String,
    val imageUrl: String,
    val mobileLink: String?,
    val playStore: String?,
    val webAppLink: String?,
    val isRecent: Boolean = false,
    val isWalletInstalled: Boolean = false,
)
