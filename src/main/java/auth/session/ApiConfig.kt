package auth.session

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * Decodes the auth API's raw response bodies. Unknown keys are skipped; a body that does not
 * decode gives null, which the repository turns into a SerializationError.
 */
class ApiConfig {
    val json: Json = Json { ignoreUnknownKeys = true }

    fun <T> decode(value: String, serializer: KSerializer<T>): T? =
        runCatching { json.decodeFromString(serializer, value) }.getOrNull()
}
