/*
 * Holds a withdrawal signature, the contract it targets, the signed message and an optional
 * deadline. Equality compares all four fields, and equal objects always hash alike.
 */
package dex.withdraw

class DexWithdrawSignData {
    @sc.a_2
    @sc.c("signature")
    var signature: String? = ""  // 签名

    @sc.a_2
    @sc.c("withdrawContract")
    var withdrawContract: String? = ""  // 服务器合约

    @sc.a_2
    @sc.c("message")
    var message: String? = ""  // 签过的信息

    @sc.a_2
    @sc.c("deadline")
    var deadline: Long? = null

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is DexWithdrawSignData) return false
        if (signature != o.signature) return false
        if (withdrawContract != o.withdrawContract) return false
        if (message != o.message) return false
        if (deadline != o.deadline) return false
        return true
    }

    /**
     * Null fields count as 0, so with every field null the result stays 0 through each 31 * step;
     * the strings start empty, while the deadline starts null.
     */
    override fun hashCode(): Int {
        var result = signature?.hashCode() ?: 0
        result = 31 * result + (withdrawContract?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (deadline?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DexWithdrawSignData(signature=$signature, withdrawContract=$withdrawContract, message=$message, deadline=$deadline)"
    }
}
