/*
 * Holds a parsed token's header and claims maps with its signature, and derives expiry from the
 * "exp" claim.
 */
package app.auth3

import kotlinx.serialization.json.JsonPrimitive as JsonValue
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.Clock
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.internal.s0_2

data class Jwt2(
    val signature: String,
    val header: Map<String, JsonValue?>,
    val claims: Map<String, JsonValue?>,
) {
    /** True when there is no readable expiry or the token expires within the next minute. */
    val isExpired: Boolean
        get() = claims["exp"]?.let {
            val expSeconds = try {
                // A SerializationException while reading the claim gives null, which later falls
                // through to expired.
                s0_2(it.content).i()
            } catch (e: SerializationException) {
                null
            }
            expSeconds?.let { seconds ->
                seconds.toDuration(DurationUnit.SECONDS).inWholeMilliseconds - 60_000 < Clock.System.now().toEpochMilliseconds()
            }
        } ?: true

    /**
     * Uses the same three properties the data class compares in equals, so equal tokens hash
     * equally.
     */
    override fun hashCode(): Int =
        (header.hashCode() * 31 + claims.hashCode()) * 31 + signature.hashCode()

    override fun toString(): String =
        "Jwt(header=$header, claims=$claims, signature=$signature)"
}
