/*
 * Pairs a view with the error it hit. Equality needs the same host and an equal throwable, and for
 * a plain Throwable that means the same instance.
 */
package error

import com.landaza.util.model.MvpView

class ErrorInfo(val host: MvpView, val throwable: Throwable) {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is ErrorInfo -> (host == other.host && throwable == other.throwable)
        else -> false
    }
    /**
     * The trailing 0 here, like toastLeftIconResId=0 in toString, is constant and never separates
     * instances.
     */
    override fun hashCode(): Int {
        var r = host.hashCode()
        r = r * 31 + throwable.hashCode()
        r = r * 31 + 0.hashCode()
        return r
    }
    override fun toString(): String = buildString {
        append("ErrorInfo(")
        append("host=").append(host).append(", ")
        append("throwable=").append(throwable).append(", ")
        append("toastLeftIconResId=").append(0)
        append(")")
    }
}
