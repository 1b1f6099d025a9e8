// Stand-in for the WalletConnect core's JSON-RPC history store (not rebuilt): only the type the sign
// module's Koin definitions look up.
package com.valtatix.android.internal.common.storage.rpc

interface JsonRpcHistory
