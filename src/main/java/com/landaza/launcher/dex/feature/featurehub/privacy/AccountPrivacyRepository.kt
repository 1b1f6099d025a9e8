/*
 * Wraps the futures account-info and view-key endpoints in suspend calls over the shared
 * NetworkClient, each awaiting a single value from what the client returns. Reads return null when
 * the client returns null, while writes throw NetworkException("not login") in that case. Each
 * call hands the client a TypeToken of Response2 for its payload so the reply can be parsed.
 */
package com.landaza.launcher.dex.feature.featurehub.privacy

import com.teltevo.exception.NetworkException
import com.landaza.network.NetworkClient
import com.landaza.network.awaitSingle
import app.domain.UrlBuilder
import response.Response2
import response.ResponseWrapper
import com.google.gson.reflect.TypeToken

internal class AccountPrivacyRepository {
    suspend fun getPrivacyMode(): Boolean? {
        // Null when no request is made or the body is null. The client emits the answer's
        // wrapper; its result is the account info.
        return NetworkClient.instance.get<ResponseWrapper<PrivacyAccountInfo>>(
            UrlBuilder.build("/bapi/futures/v3/private/future/account-info/get-account-info"),
            null,
            null,
            PrivacyAccountInfoType().type,
        )?.awaitSingle()?.privacy
    }

    /**
     * Sends the flag as isPrivacy and awaits the reply, which is then discarded.
     */
    suspend fun updatePrivacy(privacy: Boolean) {
        (NetworkClient.instance.post<ResponseWrapper<Any?>>(
            UrlBuilder.build("/bapi/futures/v3/private/future/account-info/update-account-info"),
            null,
            mutableMapOf<String, Any>("isPrivacy" to privacy),
            (object : TypeToken<Response2<Any?>>() {}).type,
        ) ?: throw NetworkException("not login")).awaitSingle()
    }

    /**
     * An answer whose viewKey is empty comes back as null, the same as a null client result or a
     * null body.
     */
    suspend fun getViewKey(): PrivacySeedInfo? {
        return NetworkClient.instance.get<ResponseWrapper<PrivacySeedInfo>>(
            UrlBuilder.build("/bapi/futures/v3/private/future/view-key/get"),
            null,
            null,
            PrivacySeedInfoType().type,
        )?.awaitSingle()?.takeIf { it.viewKey.isNotEmpty() }
    }

    /**
     * Unlike getViewKey, the created key is returned even when viewKey is empty; startTime and
     * endTime go into the body unchanged.
     */
    suspend fun createViewKey(startTime: Long, endTime: Long): PrivacySeedInfo? {
        return (NetworkClient.instance.post<ResponseWrapper<PrivacySeedInfo>>(
            UrlBuilder.build("/bapi/futures/v3/private/future/view-key/create"),
            null,
            mutableMapOf<String, Any>("startTime" to startTime, "endTime" to endTime),
            (object : TypeToken<Response2<PrivacySeedInfo>>() {}).type,
        ) ?: throw NetworkException("not login")).awaitSingle()
    }

    /**
     * Posts an empty body and awaits the reply only to finish; the result is discarded.
     */
    suspend fun clearViewKey() {
        (NetworkClient.instance.post<ResponseWrapper<Any?>>(
            UrlBuilder.build("/bapi/futures/v3/private/future/view-key/clear"),
            null,
            mutableMapOf<String, Any>(),
            (object : TypeToken<Response2<Boolean?>>() {}).type,
        ) ?: throw NetworkException("not login")).awaitSingle()
    }
}
