/*
 * Holds order totals as text, a fee asset and a list of trade details. Equality and hash cover all
 * five fields in the same order, so equal models hash alike.
 */
package app.resp.model

class OrderDetailModel {
    var totalFee: String = ""
    var totalMoney: String = ""
    var totalAsset: String = ""
    /**
     * Read-only and initialised empty, so no code in this class changes it.
     */
    val feeAsset: String = ""
    /**
     * Both the list and its entries may be null. A null list hashes to 0, and equals compares
     * entries in order.
     */
    var details: MutableList<TradeDetail?>? = null

    override fun toString(): String {
        return "OrderDetailModel(totalFee=" + this.totalFee + ", totalMoney=" + this.totalMoney + ", totalAsset=" + this.totalAsset + ", feeAsset=" + this.feeAsset + ", details=" + this.details + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderDetailModel) return false
        val other: OrderDetailModel = other
        if (this.totalFee != other.totalFee) return false
        if (this.totalMoney != other.totalMoney) return false
        if (this.totalAsset != other.totalAsset) return false
        if (this.feeAsset != other.feeAsset) return false
        if (this.details != other.details) return false
        return true
    }

    override fun hashCode(): Int {
        var result = totalFee.hashCode()
        result = 31 * result + totalMoney.hashCode()
        result = 31 * result + totalAsset.hashCode()
        result = 31 * result + feeAsset.hashCode()
        result = 31 * result + details.hashCode()
        return result
    }
}
