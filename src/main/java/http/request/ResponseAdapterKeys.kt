/*
 * Attribute key for a ResponseAdapter, built the same way as BodyTypeKeys.bodyTypeKey: its
 * TypeInfo keeps a null KType when typeOf throws.
 */
package http.request

import io.ktor.client.request.ResponseAdapter
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf

@OptIn(io.ktor.utils.io.InternalAPI::class)
object ResponseAdapterKeys {

    val responseAdapterKey = io.ktor.util.AttributeKey<ResponseAdapter>(
        "ResponseAdapterAttributeKey",
        TypeInfo(
            ResponseAdapter::class,
            try {
                typeOf<ResponseAdapter>()
            } catch (e: Throwable) {
                null
            }
        )
    )

}
