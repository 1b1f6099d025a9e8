package app.resp.model

/**
 * Holds one share code record: id, code, link, status, invite count, two rates, label, owner id
 * and a selection value. Every field is nullable and null until set. equals and hashCode cover the
 * same ten fields, so records match only when every field matches.
 */
class ShareCodeResp {
    /**
     * Id
     */
    @sc.a_2
    @sc.c("id")
    var shareId: Long? = null

    /**
     * 分享码
     */
    @sc.a_2
    @sc.c("agentCode")
    var agentCode: String? = null

    /**
     * 分享链接
     */
    @sc.a_2
    @sc.c("promoteUrl")
    var promoteUrl: String? = null

    /**
     * 状态
     */
    @sc.a_2
    @sc.c("status")
    var status: Int? = null

    /**
     * 总共邀请人数
     */
    @sc.a_2
    @sc.c("peopleNums")
    var peopleNums: Int? = null

    /**
     * Kept as text, so the value is neither parsed nor rounded here.
     */
    @sc.a_2
    @sc.c("referralRate")
    var referralRate: String? = null

    /**
     * Kept as text, like referralRate.
     */
    @sc.a_2
    @sc.c("agentRate")
    var agentRate: String? = null

    /**
     * 标签
     */
    @sc.a_2
    @sc.c("label")
    var label: String? = null

    /**
     * 用户Id
     */
    @sc.a_2
    @sc.c("userId")
    var userId: Long? = null

    /**
     * A nullable Int, so "no value" and 0 stay distinct.
     */
    @sc.a_2
    @sc.c("selectShare")
    var selectShare: Int? = null

    override fun toString(): String {
        // Prints shareId under the name "id", the key given in its annotation, not under the
        // property name.
        return "ShareCodeResp(id=" + this.shareId + ", agentCode=" + this.agentCode + ", promoteUrl=" + this.promoteUrl + ", status=" + this.status + ", peopleNums=" + this.peopleNums + ", referralRate=" + this.referralRate + ", agentRate=" + this.agentRate + ", label=" + this.label + ", userId=" + this.userId + ", selectShare=" + this.selectShare + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareCodeResp) return false
        val other: ShareCodeResp = other
        if (this.shareId != other.shareId) return false
        if (this.agentCode != other.agentCode) return false
        if (this.promoteUrl != other.promoteUrl) return false
        if (this.status != other.status) return false
        if (this.peopleNums != other.peopleNums) return false
        if (this.referralRate != other.referralRate) return false
        if (this.agentRate != other.agentRate) return false
        if (this.label != other.label) return false
        if (this.userId != other.userId) return false
        if (this.selectShare != other.selectShare) return false
        return true
    }

    override fun hashCode(): Int {
        // Each null field hashes to 0. For example, shareId 1 with every other field null gives 31
        // to the ninth power, which overflows Int and wraps to -196513505.
        var result = shareId.hashCode()
        result = 31 * result + agentCode.hashCode()
        result = 31 * result + promoteUrl.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + peopleNums.hashCode()
        result = 31 * result + referralRate.hashCode()
        result = 31 * result + agentRate.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + selectShare.hashCode()
        return result
    }
}
