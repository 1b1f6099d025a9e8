/*
 * Holds a cap and a floor read from JSON by Gson, kept as strings; equality and hashing both
 * compare the two fields.
 */
package app.futures.bean

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

class FundingFeeNotifyRangeResBean {
  @Expose
  @SerializedName("cap")
  val cap: String = ""

  @Expose
  @SerializedName("floor")
  val floor: String = ""

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FundingFeeNotifyRangeResBean) return false
    if (cap != other.cap) return false
    if (floor != other.floor) return false
    return true
  }

  override fun hashCode(): Int {
    // Computed as 31·h(cap) + h(floor), so swapping unequal cap and floor values generally changes
    // the hash.
    var result = cap.hashCode()
    result = 31 * result + floor.hashCode()
    return result
  }

  override fun toString(): String {
    return "FundingFeeNotifyRangeResBean(cap=$cap, floor=$floor)"
  }


}
