package http.request

import reflection.TypeInfo
import kotlin.reflect.typeOf

object BodyTypeKeys {

    val bodyTypeKey = io.ktor.util.a_2<TypeInfo>(
        "BodyTypeAttributeKey",
        TypeInfo(
            TypeInfo::class,
            try {
                // A failing typeOf leaves the key with only the class.
                typeOf<TypeInfo>()
            } catch (e: Throwable) {
                null
            }
        )
    )
}
