/*
 * Sends authenticated JSON POST requests to three notification endpoints: fetch one message by id,
 * mark one message read, and list messages a page at a time. Each call takes the shared
 * NetworkClient instance, builds the full URL from a path with UrlBuilder, and puts its arguments
 * in a parameter map. It then passes both to NetworkClient.postJsonAuthenticated with a Gson type
 * naming the Response2 payload to parse. The two companion methods are static entry points, and
 * query implements ApiRequest.
 */
package api2

import app.domain.UrlBuilder
import com.google.gson.reflect.TypeToken
import com.landaza.network.NetworkClient
import com.landaza.notification.NotificationMessage
import io.reactivex.Observable
import java.util.Collections
import response.Response2

class NotificationApi : ApiRequest {

    companion object {

        @JvmStatic
        fun getNotificationById(messageId: Long): Observable<*> {
            // Reads the shared client under its lock while it is not yet visible
            val client = if (NetworkClient.instance == null) {
                synchronized(NetworkClient.lock) { NetworkClient.instance }
            } else {
                NetworkClient.instance
            }
            val finalUrl = UrlBuilder.build("/bapi/futures/v1/private/notification/push/notification/get-by-id")
            // Collections.singletonMap gives an immutable one-entry map, so the body carries only
            // messageId.
            val params = Collections.singletonMap<String, Any>("messageId", messageId)
            // The anonymous subclass keeps the full generic type available at runtime, which a
            // plain class literal would lose to erasure.
            val typeToken = object : TypeToken<Response2<NotificationMessage>>() {}
            return NetworkClient.postJsonAuthenticated(client, finalUrl, null, params, typeToken.type)
        }

        @JvmStatic
        fun markNotificationRead(messageId: Long): Observable<*> {
            val client = if (NetworkClient.instance == null) {
                synchronized(NetworkClient.lock) { NetworkClient.instance }
            } else {
                NetworkClient.instance
            }
            val finalUrl = UrlBuilder.build("/bapi/futures/v1/private/notification/push/notification/mark-read")
            val params = Collections.singletonMap<String, Any>("messageId", messageId)
            val typeToken = object : TypeToken<Response2<Any>>() {}
            return NetworkClient.postJsonAuthenticated(client, finalUrl, null, params, typeToken.type)
        }
    }

    override fun query(category: String?, lastId: Long?): Observable<*> {
        // Each page asks for 20 items. The map is mutable because the optional keys are added
        // below.
        val params = mutableMapOf<String, Any>("size" to 20)
        // lastId is sent only when non-null, and category only when neither null nor empty, so
        // query(null, null) posts just the size.
        if (lastId != null) {
            params["lastId"] = lastId
        }
        if (!category.isNullOrEmpty()) {
            params["category"] = category
        }
        val client = if (NetworkClient.instance == null) {
            synchronized(NetworkClient.lock) { NetworkClient.instance }
        } else {
            NetworkClient.instance
        }
        val finalUrl = UrlBuilder.build("/bapi/futures/v1/private/notification/push/notification/list")
        val typeToken = NotificationListTypeToken()
        return NetworkClient.postJsonAuthenticated(client, finalUrl, null, params, typeToken.type)
    }
}
