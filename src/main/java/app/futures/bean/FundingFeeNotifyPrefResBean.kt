/*
 * A Gson-mapped preference made of an enable flag and a threshold string; every constructor
 * parameter has a default, so Kotlin emits a no-arg constructor and absent JSON keys keep their
 * defaults.
 */
package app.futures.bean

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

class FundingFeeNotifyPrefResBean(
  @Expose @SerializedName("isEnable") val isEnable: Boolean = true,
  @Expose @SerializedName("threshold") val threshold: String = ""
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FundingFeeNotifyPrefResBean) return false
    if (isEnable != other.isEnable) return false
    if (threshold != other.threshold) return false
    return true
  }

  override fun hashCode(): Int {
    // Boolean hashes follow Java, with true giving 1231 and false 1237, before threshold is mixed
    // in with factor 31.
    var result = isEnable.hashCode()
    result = 31 * result + threshold.hashCode()
    return result
  }

  override fun toString(): String {
    return "FundingFeeNotifyPrefResBean(isEnable=$isEnable, threshold=$threshold)"
  }


}
