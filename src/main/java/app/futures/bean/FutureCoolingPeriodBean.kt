/*
 * Holds a cooling-period window from JSON; isLoggedIn lacks @Expose, so a Gson instance that
 * filters by @Expose leaves it false.
 */
package app.futures.bean

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

data class FutureCoolingPeriodBean(
  @Expose @SerializedName("endTime") var endTime: Long = 0L,
  @Expose @SerializedName("startTime") var startTime: Long = 0L,
  @Expose @SerializedName("inCoolingDuration")val inCoolingDuration: Boolean = false,
  val isLoggedIn: Boolean = false
)
