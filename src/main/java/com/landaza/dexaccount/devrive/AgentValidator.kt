package com.landaza.dexaccount.devrive

import app.domain.UrlBuilder
import com.landaza.network.NetworkClient

object AgentValidator {
    /**
     * Posts the agent address and user to the agent validity endpoint. The reply is parsed as
     * Response2<Boolean>.
     */
    fun checkAgentValid(agentAddress: String, user: String) =
        NetworkClient.instance.postJsonRequest(
            UrlBuilder.build("/bapi/futures/v3/public/future/agent/valid"),
            params = mapOf(
                "agentAddress" to agentAddress,
                "user" to user
            ),
            type = BooleanResultToken().type
        )
}
