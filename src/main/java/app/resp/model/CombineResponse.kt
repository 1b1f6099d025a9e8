/*
 * Wraps one outcome as optional data, optional error and a success flag, defaulting to no data, no
 * error and failure. Equality and hash cover all three.
 */
package app.resp.model

class CombineResponse<T>(
    val data: T? = null,
    val error: Throwable? = null,
    val isSuccess: Boolean = false
) {
    override fun toString(): String {
        return "CombineResponse(data=" + this.data + ", error=" + this.error + ", isSuccess=" + this.isSuccess + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombineResponse<*>) return false
        // The cast is unchecked, but only != is used on the fields, so T is never relied on.
        val other = other as CombineResponse<T>
        if (this.data != other.data) return false
        if (this.error != other.error) return false
        if (this.isSuccess != other.isSuccess) return false
        return true
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + error.hashCode()
        result = 31 * result + isSuccess.hashCode()
        return result
    }
}
