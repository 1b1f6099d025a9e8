// Stand-in support for the WalletConnect core's Koin modules (not rebuilt): the error a definition
// of the core gives when something resolves it.
package com.valtatix.android.internal.common.di

internal fun walletConnectNotInBuild(what: String): Nothing =
    throw IllegalStateException("The WalletConnect core is not part of this build: no $what")
