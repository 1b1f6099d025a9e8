/*
 * Wraps the account endpoints: login, logout, nonce fetch and sub-account info. Each is one
 * NetworkClient call with a URL built by UrlBuilder and a body parsed through a Gson TypeToken.
 * Only login needs an AccountApi instance; the other three are static on the companion object.
 */
package com.landaza.dexaccount.account

import account.SubAccountInfoPo
import app.domain.UrlBuilder
import com.landaza.dexaccount.account.beans.Web3NoncePo
import com.landaza.network.NetworkClient
import com.google.gson.reflect.TypeToken
import response.Response2
import response.ResponseWrapper
import com.landaza.dexaccount.account.beans.LoginRespPo

class AccountApi {

    /**
     * Posts the signed login with asterLogin fixed to true and sourceCode empty. The map is
     * mutable so the optional keys can be added inside also, and a Solana login adds network=SOL.
     */
    fun login(
        sourceAddr: String,
        signature: String,
        signer: String,
        agentCode:String,
        chainId: String,
        verifyCode: String?,
        isSolana: Boolean,
    ) = NetworkClient.getInstance().post<ResponseWrapper<LoginRespPo>>(
        UrlBuilder.build("/bapi/futures/v1/public/future/web3/agent/ae/login"),
        LinkedHashMap(emptyMap<String, String>()),
        mutableMapOf<String, Any>(
            "agentCode" to agentCode,
            "signature" to signature,
            "signer" to signer,
            "sourceAddr" to sourceAddr,
            "sourceCode" to "",
            "chainId" to chainId,
            "asterLogin" to true,
        ).also { params ->
            if (isSolana) params["network"] = "SOL"

            // verifyCode is sent only when it is neither null nor empty, so a blank code is left
            // out rather than sent as an empty value.
            if (!verifyCode.isNullOrEmpty()) {
                params["verifyCode"] = verifyCode
            }
        },
        LoginRespTypeToken().type
    )

    companion object {
        @JvmStatic
        fun logout() = NetworkClient.getInstance().get<ResponseWrapper<String>>(
            UrlBuilder.build("/bapi/futures/v1/private/future/web3/logout"),
            null,
            mapOf("scene" to "android"),
            object : TypeToken<Response2<String>>() {}.type
        )


        // withNetwork adds network=SOL, the same key the Solana branch of login sets. type is sent
        // as the enum constant's name, not its ordinal.
        @JvmStatic
        fun getNonce(sourceAddr: String, type: NonceType, withNetwork: Boolean) = NetworkClient.getInstance().post<ResponseWrapper<Web3NoncePo>>(
            UrlBuilder.build("/bapi/futures/v1/public/future/web3/get-nonce"),
            null,
            if (withNetwork) mapOf(
                "sourceAddr" to sourceAddr,
                "type" to type.name,
                "network" to "SOL"
            ) else mapOf(
                "sourceAddr" to sourceAddr,
                "type" to type.name
            ),
            object : TypeToken<Response2<Web3NoncePo>>() {}.type
        )

        // Passes null for both optional arguments, so this call adds nothing beyond the URL.
        @JvmStatic
        fun getAccountInfo() = NetworkClient.getInstance().get<ResponseWrapper<SubAccountInfoPo>>(
            UrlBuilder.build("/bapi/futures/v1/private/future/subAccount/getAccountInfo"),
            null,
            null,
            object : TypeToken<Response2<SubAccountInfoPo>>() {}.type
        )
    }
}
