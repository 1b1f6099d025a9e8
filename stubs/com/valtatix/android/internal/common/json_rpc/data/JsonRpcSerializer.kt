// Stand-in for the WalletConnect core's JSON-RPC serializer (not rebuilt): only the type the sign
// module's Koin definitions look up.
package com.valtatix.android.internal.common.json_rpc.data

interface JsonRpcSerializer
