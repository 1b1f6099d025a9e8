// Stand-in for one of the WalletConnect sign SDK's JSON-RPC use cases (not rebuilt), under its R8 name:
// the sign module's Koin body registers it as a single, made from the JSON-RPC history and serializer
// (layout e_2 kind 14); nothing calls it in this build.
package com.valtatix.sign.json_rpc.domain

import com.valtatix.android.internal.common.json_rpc.data.JsonRpcSerializer
import com.valtatix.android.internal.common.storage.rpc.JsonRpcHistory

class d_2(jsonRpcHistory: JsonRpcHistory, serializer: JsonRpcSerializer)
