// Stand-in for the WalletConnect core's request on a topic (not rebuilt): the request id, method and
// params, where and how it travels. The constructor that takes a defaults mask is the form the
// compiled mappers call: a set bit (4 chain id, 5 published-at, 6 encrypted message, 7
// attestation) takes that field's default.
package com.valtatix.android.internal.common.model

import app.messaging.Topic

data class WCRequest(
    val topic: Topic,
    val id: Long,
    val method: String,
    val params: Any?,
    val chainId: String? = null,
    val publishedAt: Long = System.currentTimeMillis(),
    val encryptedMessage: String? = null,
    val attestation: String? = null,
    val transportType: TransportType = TransportType.RELAY,
) {
    constructor(
        topic: Topic,
        id: Long,
        method: String,
        params: Any?,
        chainId: String?,
        publishedAt: Long,
        encryptedMessage: String?,
        attestation: String?,
        transportType: TransportType,
        defaults: Int,
        marker: Any?,
    ) : this(
        topic,
        id,
        method,
        params,
        if (defaults and 0x10 != 0) null else chainId,
        if (defaults and 0x20 != 0) System.currentTimeMillis() else publishedAt,
        if (defaults and 0x40 != 0) null else encryptedMessage,
        if (defaults and 0x80 != 0) null else attestation,
        transportType,
    )
}
