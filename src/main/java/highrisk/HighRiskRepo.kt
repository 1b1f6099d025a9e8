/*
 * Sends a logged-in JSON POST to the high-risk agreement signing endpoint, with both optional
 * arguments null. The response comes back as an observable of wrapped JSON objects, parsed with
 * the type that SignAgreementCallback captures. The shared network client is read first and passed
 * into the static post helper.
 */
package highrisk

import app.domain.UrlBuilder
import com.landaza.finance.repository.IHighRiskRepoExpose
import com.landaza.network.NetworkClient
import io.reactivex.Observable
import org.json.JSONObject
import response.ResponseWrapper

class HighRiskRepo : IHighRiskRepoExpose {

    override fun fetchRiskInfo(): Observable<ResponseWrapper<JSONObject>>? {
        // Read the shared client, under its lock while it is not yet set
        val client = if (NetworkClient.instance == null) {
            // Reading inside the lock makes visible any value another thread set while holding
            // that lock.
            synchronized(NetworkClient.lock) { NetworkClient.instance }
        } else {
            NetworkClient.instance
        }
        return NetworkClient
            .postJsonLoggedInBodyDefault(client,
                UrlBuilder.buildUrl("/bapi/accounts/v1/private/account/user/signHighRiskAgreement"),
                null,
                null,
                SignAgreementCallback().type, 0
            ) as Observable<ResponseWrapper<JSONObject>>?
    }
}
