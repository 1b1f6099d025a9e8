// Stand-in for the WalletConnect core's CACAO helpers (not rebuilt): only `a`, the text mapping under its R8
// name that SdkCallbackDispatcher kind 2 calls; with no CACAO built here it hands the text back as it is.
@file:JvmName("CacaoKt")
package com.valtatix.android.internal.common.signing.cacao

fun a(value: String): String = value
