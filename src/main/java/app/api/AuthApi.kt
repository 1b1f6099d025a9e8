/*
 * Posts an empty body to the auth-center endpoint through NetworkClient.postObjectLoggedIn. The
 * nested TypeToken makes the reply parse as Response2<String>, and the result is returned as a
 * nullable Observable.
 */
package app.api

import app.domain.UrlBuilder
import com.google.gson.reflect.TypeToken
import com.landaza.network.NetworkClient
import response.Response2
import response.ResponseWrapper

class AuthApi {
    fun fetchAuth(): io.reactivex.Observable<ResponseWrapper<String>>? {
        // A null-looking client is read again under NetworkClient.lock; a still-null result goes
        // to the request call as is.
        val client = if (NetworkClient.instance == null) {
            synchronized(NetworkClient.lock) {
                NetworkClient.instance
            }
        } else {
            NetworkClient.instance
        }
        val url = UrlBuilder.build("/bapi/accounts/v1/private/authcenter/auth")
        val postBody = emptyMap<String, Any>()
        return NetworkClient.postObjectLoggedIn(client, url, postBody, null, AuthStringResponse().type, 20) as io.reactivex.Observable<ResponseWrapper<String>>?
    }

    class AuthStringResponse : TypeToken<Response2<String>>()
}
