package app.notification

import app.config6.TopicSubscriptionApi
import app.domain.UrlBuilder
import com.landaza.data.beans.SubscribedTopic
import com.landaza.network.NetworkClient
import io.reactivex.Observable
import response.Response2
import response.ResponseWrapper
import vc.a_2

class PushTopicApi : TopicSubscriptionApi {
    override fun getSubscribedTopics(): Observable<ResponseWrapper<List<SubscribedTopic>>> {
        // A null instance is read again under NetworkClient.lock; a non-null one is used without
        // locking.
        val client = if (NetworkClient.instance == null) {
            synchronized(NetworkClient.lock) { NetworkClient.instance }
        } else {
            NetworkClient.instance
        }
        val url = UrlBuilder.build("/bapi/futures/v1/private/notification/push/topic/subscribed-category")
        // If the client is still null here, !! throws NullPointerException before any request is
        // built.
        return client!!.postRequest(
            url,
            null,
            mapOf("channel" to "fcm"),
            SubscribedTopicsRequest().b
        )
    }

    /**
     * The server takes a list of categories, but only one is sent per call.
     */
    override fun subscribeTopic(category: String): Observable<ResponseWrapper<Any>> {
        val client = if (NetworkClient.instance == null) {
            synchronized(NetworkClient.lock) { NetworkClient.instance }
        } else {
            NetworkClient.instance
        }
        val url = UrlBuilder.build("/bapi/futures/v1/private/notification/push/topic/subscribe-category")
        return client!!.postRequest(
            url,
            null,
            mapOf(
                "categories" to listOf(category),
                "channel" to "fcm",
            ),
            SubscribeCategoryRequest().b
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
            UnsubscribeCategoryRequest().b
        )
    }

    /**
     * Not part of TopicSubscriptionApi, and unlike the other calls it posts no body.
     */
    fun unregisterToken(): Observable<ResponseWrapper<Any>> {
        val client = if (NetworkClient.instance == null) {
            synchronized(NetworkClient.lock) { NetworkClient.instance }
        } else {
            NetworkClient.instance
        }
        val url = UrlBuilder.build("/bapi/futures/v1/private/notification/push/token/unregister")
        return client!!.postRequest(
            url,
            null,
            null,
            UnregisterTokenRequest().b
        )
    }

    /**
     * One nested class per endpoint fixes its response type; the three write calls share
     * Response2<Any>.
     */
    class SubscribedTopicsRequest : a_2<Response2<List<SubscribedTopic>>>()
    class SubscribeCategoryRequest : a_2<Response2<Any>>()
    class UnsubscribeCategoryRequest : a_2<Response2<Any>>()
    class UnregisterTokenRequest : a_2<Response2<Any>>()
}
