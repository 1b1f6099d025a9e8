// Stand-in for the WalletConnect pairing controller's interface (not rebuilt): the type the core's
// modules hand on; nothing here calls it.
package com.valtatix.android.pairing.handler

interface PairingControllerInterface
