/*
 * Implements UserConfigRepository with two network calls that only build and return an Observable:
 * fetchConfig POSTs an address and agent code to a private bind endpoint, and fetchFlag GETs a
 * public check endpoint. Neither method subscribes, so callers choose the schedulers.
 */
package app.agent

import app.domain.UrlBuilder
import com.google.gson.reflect.TypeToken
import com.landaza.network.NetworkClient
import io.reactivex.Observable
import response.Response
import response.ResponseWrapper

class AgentRepository : UserConfigRepository {

    /**
     * Subclassed so the generic Response<Any> type survives erasure and can be handed to the
     * client as a Type.
     */
    class AgentBindResponseType : TypeToken<Response<Any>>()

    override fun fetchConfig(address: String, agentCode: String): Observable<ResponseWrapper<Any?>?>? {
        // Shared client; read under its lock while it is still unset
        val networkClient = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        /**
         * The !! throws if no client was set even after the locked re-read.
         */
        return networkClient!!.postRequest(
            UrlBuilder.buildUrl("/bapi/futures/v1/private/future/ae/agentCode/bind"),
            emptyMap<String, String>(),
            mutableMapOf(
                "address" to address,
                "agentCode" to agentCode
            ),
            AgentBindResponseType().type
        )
    }

    class AgentCheckResponseType : TypeToken<Response<Boolean>>()

    /**
     * The agent code goes in the query map, with no headers.
     */
    override fun fetchFlag(agentCode: String): Observable<ResponseWrapper<Boolean?>?>? {
        val networkClient = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        return networkClient!!.getRequest(
            UrlBuilder.buildUrl("/bapi/futures/v1/public/future/ae/agentCode/check"),
            emptyMap<String, Any>(),
            mapOf("agentCode" to agentCode),
            AgentCheckResponseType().type
        )
    }
}
