package com.landaza.dexaccount.account

import account.SubAccountInfoPo
import app.domain.UrlBuilder
import com.landaza.dexaccount.account.beans.Web3NoncePo
import com.landaza.network.NetworkClient
import reflect.TypeTokenBase
import response.Response2

class AccountApi {

    /**
     * Builds the wallet-signature login. network "SOL" is added only when isSolana is true.
     * verifyCode is added only when it is non-null and non-empty, so a blank code is never sent.
     */
    fun login(
        sourceAddr: String,
        signature: String,
        signer: String,
        agentCode:String,
        chainId: String,
        verifyCode: String?,
        isSolana: Boolean,
    ) = NetworkClient.post(
        UrlBuilder.build("/bapi/futures/v1/public/future/web3/agent/ae/login"),
        headers = LinkedHashMap(emptyMap()),
        params = mutableMapOf(
            "agentCode" to agentCode,
            "signature" to signature,
            "signer" to signer,
            "sourceAddr" to sourceAddr,
            "sourceCode" to "",
            "chainId" to chainId,
            "asterLogin" to true,
        ).also { params ->
            if (isSolana) params["network"] = "SOL"

            if (!verifyCode.isNullOrEmpty()) {
                params["verifyCode"] = verifyCode
            }
        },
        respType = LoginRespTypeToken().type
    )

    companion object {
        // @JvmStatic lets Java call these as AccountApi.logout() and so on, without going through
        // Companion.
        @JvmStatic
        fun logout() = NetworkClient.get(
            UrlBuilder.build("/bapi/futures/v1/private/future/web3/logout"),
            queries = mapOf("scene" to "android"),
            respType = object : TypeTokenBase<Response2<String>>() {}.type
        )


        // withNetwork only adds network "SOL"; otherwise just sourceAddr and type are sent. type
        // is sent by its enum constant name.
        @JvmStatic
        fun getNonce(sourceAddr: String, type: NonceType, withNetwork: Boolean) = NetworkClient.post(
            UrlBuilder.build("/bapi/futures/v1/public/future/web3/get-nonce"),
            params = if (withNetwork) mapOf(
                "sourceAddr" to sourceAddr,
                "type" to type.name,
                "network" to "SOL"
            ) else mapOf(
                "sourceAddr" to sourceAddr,
                "type" to type.name
            ),
            respType = object : TypeTokenBase<Response2<Web3NoncePo>>() {}.type
        )

        @JvmStatic
        fun getAccountInfo() = NetworkClient.get(
            UrlBuilder.build("/bapi/futures/v1/private/future/subAccount/getAccountInfo"),
            respType = object : TypeTokenBase<Response2<SubAccountInfoPo>>() {}.type
        )
    }
}
