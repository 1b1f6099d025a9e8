package app.futures.bean

import app.json.JsonField
import app.json.JsonName

data class FutureCoolingPeriodBean(
  @JsonField @JsonName("endTime") var endTime: Long = 0L,
  @JsonField @JsonName("startTime") var startTime: Long = 0L,
  @JsonField @JsonName("inCoolingDuration")val inCoolingDuration: Boolean = false,
  val isLoggedIn: Boolean = false
)
