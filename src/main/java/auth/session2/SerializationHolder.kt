package auth.session2

import kotlinx.serialization.json.Json

/** The JSON format the auth session store reads and writes with; keys it does not know are skipped on reading. */
class SerializationHolder {
    val jsonCodec: Json = Json { ignoreUnknownKeys = true }
}
