/*
 * Holds an agreement status record of user id, type and status, where only status is visible
 * outside the class. equals and hashCode cover the same three fields, so equal records always hash
 * alike.
 */
package app.resp.model

class AgreementStatusResp {
    @sc.a_2
    @sc.c("userId")
    private var userId: Long? = null

    @sc.a_2
    @sc.c("type")
    private var type: String? = null

    @sc.a_2
    @sc.c("status")
    var status: String? = null

    override fun toString(): String {
        return "AgreementStatusResp(userId=" + this.userId + ", type=" + this.type + ", status=" + this.status + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AgreementStatusResp) return false
        val other: AgreementStatusResp = other
        if (this.userId != other.userId) return false
        if (this.type != other.type) return false
        if (this.status != other.status) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field hashes to 0 through Kotlin's nullable hashCode, so an all-null record
        // hashes to 0.
        var result = userId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }
}
