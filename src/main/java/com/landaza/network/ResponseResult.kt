/*
 * Holds an optional value and an optional error, and nothing stops both or neither being set;
 * equality is by both fields.
 */
package com.landaza.network

@Suppress("MemberVisibilityCanBePrivate")
class ResponseResult<out T>(val value: T? = null, val error: Throwable? = null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseResult<*>) return false

        if (value != other.value) return false
        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines both hashes with multiplier 31, counting a null field as 0, so results match
        // equals.
        var result = value?.hashCode() ?: 0
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BncResponse(result=$value, error=$error)"
    }
}
