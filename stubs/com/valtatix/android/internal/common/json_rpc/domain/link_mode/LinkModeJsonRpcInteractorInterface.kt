// Stand-in for the WalletConnect core's link-mode JSON-RPC interactor type (not rebuilt): only the
// type the sign module's Koin definitions look up.
package com.valtatix.android.internal.common.json_rpc.domain.link_mode

interface LinkModeJsonRpcInteractorInterface
