/*
 * Wraps a redirect URL and reads its code and state query parameters, returning null when a
 * parameter is absent.
 */
package com.landaza.network.interceptor

import android.net.Uri
import androidx.annotation.Keep
import json.JsonField

@Keep
data class OAuthCode(
    @JsonField
    val url: String = ""
) {
    fun code(): String? {
        return Uri.parse(url).getQueryParameter("code")
    }

    fun state(): String? {
        return Uri.parse(url).getQueryParameter("state")
    }
}
