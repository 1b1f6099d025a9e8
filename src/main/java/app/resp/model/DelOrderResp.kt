/*
 * Holds two lists of order identities, one for successes and one for failures, both starting
 * empty. Only successList is readable from outside, though equality and hash cover both lists.
 */
package app.resp.model

import app.order.OrderIdentitySummary

class DelOrderResp {
    @sc.a_2
    @sc.c("successList")
    var successList: List<OrderIdentitySummary> = emptyList()

    @sc.a_2
    @sc.c("failureList")
    private var failureList: List<OrderIdentitySummary> = emptyList()

    override fun toString(): String {
        return "DelOrderResp(successList=" + this.successList + ", failureList=" + this.failureList + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DelOrderResp) return false
        val other: DelOrderResp = other
        // List equality goes element by element in order, so the same orders in a different order
        // do not match.
        if (this.successList != other.successList) return false
        if (this.failureList != other.failureList) return false
        return true
    }

    override fun hashCode(): Int {
        var result = successList.hashCode()
        result = 31 * result + failureList.hashCode()
        return result
    }
}
