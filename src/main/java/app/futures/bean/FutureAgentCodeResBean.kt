package app.futures.bean

import app.json.JsonField
import app.json.JsonName

class FutureAgentCodeResBean {
  @JsonField
  @JsonName("agentCode")
  val agentCode: String = ""

  /**
   * Private with no getter; it is read only by equals, hashCode and toString.
   */
  @JsonField
  @JsonName("futureUserId")
  private val futureUserId: String = ""

  @JsonField
  @JsonName("userId")
  private val userId: String = ""

  /**
   * Beans match only when all three ids agree, not agentCode alone.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FutureAgentCodeResBean) return false
    if (agentCode != other.agentCode) return false
    if (futureUserId != other.futureUserId) return false
    if (userId != other.userId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = agentCode.hashCode()
    result = 31 * result + futureUserId.hashCode()
    result = 31 * result + userId.hashCode()
    return result
  }

  override fun toString(): String {
    return "FutureAgentCodeResBean(agentCode=$agentCode, futureUserId=$futureUserId, userId=$userId)"
  }


}
