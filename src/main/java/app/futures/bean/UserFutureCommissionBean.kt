/*
 * Holds a fee tier and maker and taker commission rates as strings from JSON. makerCommission is
 * public, takerCommission is read through getTakerCommission, and feeTier has no accessor beyond
 * equality, hashing and toString.
 */
package app.futures.bean

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

class UserFutureCommissionBean {
  @Expose
  @SerializedName("feeTier")
  private val feeTier: String = ""

  @Expose
  @SerializedName("makerCommission")
  val makerCommission: String = ""

  @Expose
  @SerializedName("takerCommission")
  private val takerCommission: String = ""
  fun getTakerCommission(): String = takerCommission

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserFutureCommissionBean) return false
    if (feeTier != other.feeTier) return false
    if (makerCommission != other.makerCommission) return false
    if (takerCommission != other.takerCommission) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is 31·(31·h(feeTier) + h(makerCommission)) + h(takerCommission), using
    // String.hashCode for each field.
    var result = feeTier.hashCode()
    result = 31 * result + makerCommission.hashCode()
    result = 31 * result + takerCommission.hashCode()
    return result
  }

  override fun toString(): String {
    return "UserFutureCommissionBean(feeTier=$feeTier, makerCommission=$makerCommission, takerCommission=$takerCommission)"
  }


}
