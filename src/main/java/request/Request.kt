/*
 * Carries one request: id, topic, method name and typed params, plus nullable chain id, expiry and
 * transport type.
 */
package request

import com.valtatix.android.internal.common.model.Expiry
import com.valtatix.android.internal.common.model.TransportType
import app.messaging.Topic as d_2

data class Request<T>(
    val id: Long,
    val topic: d_2,
    val method: String,
    val chainId: String?,
    val params: T,
    val expiry: Expiry?,
    val transportType: TransportType?
)
