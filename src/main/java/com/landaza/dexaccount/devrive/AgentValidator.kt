/*
 * Asks the server whether an agent address is valid for a user, and returns the reply as an
 * Observable carrying a Boolean result.
 */
package com.landaza.dexaccount.devrive

import app.domain.UrlBuilder
import com.landaza.network.NetworkClient
import io.reactivex.Observable
import response.ResponseWrapper

object AgentValidator {
    /**
     * Both values are sent as the JSON body, null goes in the second parameter, and
     * BooleanResultToken supplies the parse type; the cast checks only Observable, not its type
     * argument.
     */
    fun checkAgentValid(agentAddress: String, user: String) =
        NetworkClient.instance.postJsonRequest(
            UrlBuilder.build("/bapi/futures/v3/public/future/agent/valid"),
            null,
            mapOf(
                "agentAddress" to agentAddress,
                "user" to user
            ),
            BooleanResultToken().type
        ) as Observable<ResponseWrapper<Boolean>>
}
