/*
 * A JSON primitive that holds its text, whether that text is a quoted string, and an optional
 * inline descriptor to encode it under.
 */
package app.json

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.internal.t0_2

class JsonLiteral(
    body: Any,
    override val isString: Boolean,
    val coerceType: SerialDescriptor?,
) : JsonPrimitive() {

    override val content: String = body.toString()

    /**
     * A non-null coerceType must be an inline descriptor, or construction throws
     * IllegalArgumentException.
     */
    init {
        if (coerceType != null && !coerceType.isInline) {
            throw IllegalArgumentException("Failed requirement.")
        }
    }

    /**
     * Equality needs the exact same class and ignores coerceType, so bodies 1 and "1" with the
     * same isString give equal literals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || JsonLiteral::class.java != other.javaClass || isString != (other as JsonLiteral).isString || content != other.content) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return isString.hashCode() * 31 + content.hashCode()
    }

    override fun toString(): String {
        if (!isString) {
            return content
        }
        val sb = StringBuilder()
        t0_2.a(content, sb)
        return sb.toString()
    }
}
