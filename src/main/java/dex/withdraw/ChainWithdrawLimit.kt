/*
 * Holds the on-chain withdrawal limit as a string tagged with the key chainWithdrawLimit. Equality
 * and hash depend only on that value, and a null limit hashes to 0.
 */
package dex.withdraw

class ChainWithdrawLimit {
    @sc.a_2
    @sc.c("chainWithdrawLimit")
    var chainWithdrawLimit: String? = "0"  // 链上提币限额数字

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is ChainWithdrawLimit) return false
        if (chainWithdrawLimit != o.chainWithdrawLimit) return false
        return true
    }

    override fun hashCode(): Int {
        val result = chainWithdrawLimit?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "DexChainWithdrawLimitPo(chainWithdrawLimit=$chainWithdrawLimit)"
    }
}
