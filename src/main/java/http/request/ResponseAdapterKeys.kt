package http.request

import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf

object ResponseAdapterKeys {

    val responseAdapterKey = io.ktor.util.AttributeKey<ResponseAdapter>(
        "ResponseAdapterAttributeKey",
        TypeInfo(
            ResponseAdapter::class,
            try {
                // If typeOf throws, the key still carries the class, with a null type.
                typeOf<ResponseAdapter>()
            } catch (e: Throwable) {
                null
            }
        )
    )

}
