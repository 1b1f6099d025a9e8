// Stand-in for the WalletConnect pairing client's interface (not rebuilt): the type the sign engine
// holds; nothing here calls it.
package com.valtatix.android.pairing.client

interface PairingInterface
