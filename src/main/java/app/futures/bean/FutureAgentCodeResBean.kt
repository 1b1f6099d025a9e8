/*
 * Carries an agent code and two user ids from JSON. Only agentCode is publicly readable, while
 * futureUserId and userId are private and show up only through equality, hashing and toString.
 */
package app.futures.bean

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

class FutureAgentCodeResBean {
  @Expose
  @SerializedName("agentCode")
  val agentCode: String = ""

  @Expose
  @SerializedName("futureUserId")
  private val futureUserId: String = ""

  @Expose
  @SerializedName("userId")
  private val userId: String = ""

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
    // The hash is 31·(31·h(agentCode) + h(futureUserId)) + h(userId), mixing fields in the same
    // order that equals compares them.
    result = 31 * result + futureUserId.hashCode()
    result = 31 * result + userId.hashCode()
    return result
  }

  override fun toString(): String {
    return "FutureAgentCodeResBean(agentCode=$agentCode, futureUserId=$futureUserId, userId=$userId)"
  }


}
