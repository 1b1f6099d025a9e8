/*
 * Holds an agent's address, name, expiry and IP whitelist; every field has a default, so it builds
 * without arguments.
 */
package com.landaza.dexaccount.devrive.model

import androidx.annotation.Keep
import sc.a_2
import sc.c

@Keep
data class AgentPo(
  @field:a_2 @field:c("agentAddress") val agentAddress: String? = "",
  @field:a_2 @field:c("agentName") val agentName: String? = null,
  @field:a_2 @field:c("expired") val expired: Long = 0L,
  @field:a_2 @field:c("ipWhitelist") val ipWhitelist: String? = null
)
