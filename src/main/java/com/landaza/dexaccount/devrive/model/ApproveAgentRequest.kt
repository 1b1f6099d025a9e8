/*
 * Carries an agent approval request: the agent, its expiry and nonce as strings, a signature with
 * its chain id, and the user.
 */
package com.landaza.dexaccount.devrive.model

import androidx.annotation.Keep
import sc.a_2
import sc.c

@Keep
data class ApproveAgentRequest(
  @field:a_2 @field:c("agentAddress") val agentAddress: String,
  @field:a_2 @field:c("agentName") val agentName: String,
  @field:a_2 @field:c("expired") val expired: String,
  @field:a_2 @field:c("nonce") val nonce: String,
  @field:a_2 @field:c("signature") val signature: String,
  @field:a_2 @field:c("signatureChainId") val signatureChainId: Long,
  @field:a_2 @field:c("user") val user: String
)
