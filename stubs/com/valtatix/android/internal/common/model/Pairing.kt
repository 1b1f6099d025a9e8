// Stand-in for the WalletConnect core's pairing model (not rebuilt): the engine holds no pairing, and no
// member of one is read (SwitchLambda.kt kind 23 only hands it on to PairingEngine.e).
package com.valtatix.android.internal.common.model

class Pairing
