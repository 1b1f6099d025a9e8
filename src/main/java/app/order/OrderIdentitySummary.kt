/*
 * Holds three strings that start empty, each tagged with @c under its own name and with @a_2. Only
 * orderId is readable outside, and only the class itself can set it. Equality, hashing and
 * toString all cover all three.
 */
package app.order

import sc.a_2
import sc.c

class OrderIdentitySummary {
    @c("msg")
    @a_2
    private var msg = ""

    @c("orderId")
    @a_2
    var orderId = ""
        private set

    @c("symbol")
    @a_2
    private var symbol = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderIdentitySummary) return false
        if ( msg != other. msg) return false
        if ( orderId != other. orderId) return false
        if ( symbol != other. symbol) return false
        return true
    }

    override fun hashCode(): Int {
        var result =  msg.hashCode()
        result = 31 * result +  orderId.hashCode()
        result = 31 * result +  symbol.hashCode()
        return result
    }

    override fun toString(): String {
        return "OrderIdentitySummary(" +
            "msg=$msg, " +
            "orderId=$orderId, " +
            "symbol=$symbol)"
    }
}
