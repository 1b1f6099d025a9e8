package api.verification

import app.auth4.AuthenticateStatus
import app.domain.UrlBuilder
import com.google.gson.reflect.TypeToken
import com.landaza.network.NetworkClient
import response.Response2

object UserVerificationApi {

    // The shared client is read under its lock while it is not yet set.
    @JvmStatic
    fun fetchUserVerification() = NetworkClient.request(
        if (NetworkClient.instance == null) {
            synchronized(NetworkClient.lock) { NetworkClient.instance }
        } else {
            NetworkClient.instance
        },
        UrlBuilder.build("/bapi/futures/v1/private/future/verify/get-user-verification"),
        null,
        null,
        object : TypeToken<Response2<AuthenticateStatus>>() {}.type,
        22
    )
}
