/*
 * Wraps four push-notification endpoints as Rx Observables built on the shared NetworkClient. Each
 * method takes the client instance, builds the URL from a fixed path through UrlBuilder.build, and
 * calls postRequest with a Gson TypeToken's type that describes the expected Response2 payload.
 * Fetching subscribed topics, subscribing and unsubscribing all send channel fcm. Unregistering
 * the token sends no map. The nested token classes exist only to supply those generic types.
 */
package app.notification

import app.config6.TopicSubscriptionApi
import app.domain.UrlBuilder
import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.SubscribedTopic
import com.landaza.network.NetworkClient
import io.reactivex.Observable
import response.Response2
import response.ResponseWrapper

class PushTopicApi : TopicSubscriptionApi {
    override fun getSubscribedTopics(): Observable<ResponseWrapper<List<SubscribedTopic>>> {
        // The shared instance is read without locking first. Only when that read is null is it
        // read again while holding NetworkClient.lock. If it is still null then, the !! below
        // throws NullPointerException.
        val client = if (NetworkClient.instance == null) {
            synchronized(NetworkClient.lock) { NetworkClient.instance }
        } else {
            NetworkClient.instance
        }
        val url = UrlBuilder.build("/bapi/futures/v1/private/notification/push/topic/subscribed-category")
        return client!!.postRequest(
            url,
            null,
            mapOf("channel" to "fcm"),
            SubscribedTopicsRequest().type
        )
    }

    override fun subscribeTopic(category: String): Observable<ResponseWrapper<Any>> {
        val client = if (NetworkClient.instance == null) {
            synchronized(NetworkClient.lock) { NetworkClient.instance }
        } else {
            NetworkClient.instance
        }
        val url = UrlBuilder.build("/bapi/futures/v1/private/notification/push/topic/subscribe-category")
        // The categories entry is a one-element list, so subscribing to several categories takes
        // one call per category. Unsubscribing below follows the same rule.
        return client!!.postRequest(
            url,
            null,
            mapOf(
                "categories" to listOf(category),
                "channel" to "fcm",
            ),
            SubscribeCategoryRequest().type
        )
    }

    override fun unsubscribeTopic(category: String): Observable<ResponseWrapper<Any>> {
        val client = if (NetworkClient.instance == null) {
            synchronized(NetworkClient.lock) { NetworkClient.instance }
        } else {
            NetworkClient.instance
        }
        val url = UrlBuilder.build("/bapi/futures/v1/private/notification/push/topic/unsubscribe-category")
        return client!!.postRequest(
            url,
            null,
            mapOf(
                "categories" to listOf(category),
                "channel" to "fcm",
            ),
            UnsubscribeCategoryRequest().type
        )
    }

    fun unregisterToken(): Observable<ResponseWrapper<Any>> {
        val client = if (NetworkClient.instance == null) {
            synchronized(NetworkClient.lock) { NetworkClient.instance }
        } else {
            NetworkClient.instance
        }
        val url = UrlBuilder.build("/bapi/futures/v1/private/notification/push/token/unregister")
        // Unlike the other three calls, no map is sent: both arguments after the URL are null.
        return client!!.postRequest(
            url,
            null,
            null,
            UnregisterTokenRequest().type
        )
    }

    /**
     * Subclassing TypeToken keeps each generic response type at runtime. Three of these classes
     * describe the same Response2<Any> type as separate classes.
     */
    class SubscribedTopicsRequest : TypeToken<Response2<List<SubscribedTopic>>>()
    class SubscribeCategoryRequest : TypeToken<Response2<Any>>()
    class UnsubscribeCategoryRequest : TypeToken<Response2<Any>>()
    class UnregisterTokenRequest : TypeToken<Response2<Any>>()
}
