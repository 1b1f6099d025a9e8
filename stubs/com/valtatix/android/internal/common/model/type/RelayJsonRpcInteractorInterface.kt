// Stand-in for the WalletConnect core's relay JSON-RPC interactor type (not rebuilt): only the type the
// sign module's Koin definitions look up (stubs' RelayJsonRpcInteractor implements it).
package com.valtatix.android.internal.common.model.type

interface RelayJsonRpcInteractorInterface
