// Stand-in for the WalletConnect core's received response (not rebuilt): the topic it came on, the
// method of the request it answers and the response itself.
package com.valtatix.android.internal.common.model

import app.messaging.Topic
import com.valtatix.android.internal.common.JsonRpcResponse

data class WCResponse(
    val topic: Topic,
    val method: String,
    val response: JsonRpcResponse,
)
