/*
 * Attribute key for a request body's TypeInfo; the key's own TypeInfo drops its KType when typeOf
 * throws.
 */
package http.request

import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf

object BodyTypeKeys {

    val bodyTypeKey = io.ktor.util.AttributeKey<TypeInfo>(
        "BodyTypeAttributeKey",
        TypeInfo(
            TypeInfo::class,
            try {
                typeOf<TypeInfo>()
            } catch (e: Throwable) {
                null
            }
        )
    )
}
