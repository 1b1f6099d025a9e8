/*
 * Posts an address and epoch to one of two endpoints chosen by stage and returns the logged-in
 * call's Observable, whose body is parsed with RhResultTypeToken.
 */
package stage.rh

import app.domain.UrlBuilder
import com.landaza.network.NetworkClient
import io.reactivex.Observable

class RhStageRequest {

    fun request(epoch: Int, stage: Int, address: String): Observable<*>? {
        // Stage 5 and above use the stage path and also send stage; lower stages put the number in
        // the path. For example, stage 3 gives phase3/get-rh with only address and epoch.
        val path = if (stage >= 5) {
            "/bapi/futures/v1/private/campaign/ae/rh/stage/get-rh"
        } else {
            "/bapi/futures/v1/private/campaign/ae/rh/phase${stage}/get-rh"
        }

        val params: Map<String?, Any?> = if (stage >= 5) {
            mapOf(
                "address" to address,
                "epoch" to epoch,
                "stage" to stage
            )
        } else {
            mapOf(
                "address" to address,
                "epoch" to epoch
            )
        }

        // Reads the shared client, rereading it under the lock when it is null; client!! throws if
        // it is still null.
        val client = if (NetworkClient.instance == null) {
            synchronized(NetworkClient.lock) {
                NetworkClient.instance
            }
        } else {
            NetworkClient.instance
        }

        return NetworkClient.postJsonLoggedInBodyDefault(client!!,
            UrlBuilder.build(path),
            LinkedHashMap(emptyMap<String, String>()),
            params,
            RhResultTypeToken().type, 0
        )
    }
}
