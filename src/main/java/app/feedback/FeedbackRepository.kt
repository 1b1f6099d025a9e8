/*
 * Posts feedback requests through NetworkClient and returns an Observable of the wrapped response,
 * or null when no client instance exists. Each request sends an empty header map, a body map and
 * the type of a TypeToken subclass. That type tells postRequest what to parse the response into,
 * and the result is cast to the matching typed Observable.
 */
package app.feedback

import app.domain.UrlBuilder
import app.upload.model.FeedbackScenario
import app.upload.model.PresignedFile
import app.upload.model.PresignedUrlsResp
import com.google.gson.reflect.TypeToken
import com.landaza.network.NetworkClient
import io.reactivex.Observable
import response.Response2
import response.ResponseWrapper

class FeedbackRepository {
    /**
     * These subclasses capture the generic response type that postRequest parses into.
     */
    class PresignUrlsType : TypeToken<Response2<PresignedUrlsResp>>()
    class FeedbackType : TypeToken<Response2<Any>>()
    class ScenarioType : TypeToken<Response2<List<FeedbackScenario>>>()

    fun presignUploadUrls(list: List<PresignedFile>): Observable<ResponseWrapper<PresignedUrlsResp>>? {
        /**
         * An empty list, or one with more than five files, throws IllegalArgumentException before
         * any request is made. For example, six files throw.
         */
        require(list.isNotEmpty() && list.size <= 5) {
            "Files count must be between 1 and 5"
        }
        /**
         * Each file is reduced to its name and content type, and all of them are sent under the
         * single key "list".
         */
        val mapList = list.map {
            mapOf("fileName" to it.fileName, "contentType" to it.contentType)
        }
        val bodyMap = mapOf("list" to mapList)
        // A missing instance is read again under the client's lock
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        return client?.postRequest<Any>(
            UrlBuilder.buildUrl("/bapi/futures/v1/friendly/future/user/presign-upload-urls"),
            LinkedHashMap<String, String>(),
            bodyMap,
            PresignUrlsType().type
        ) as Observable<ResponseWrapper<PresignedUrlsResp>>?
    }

    fun submitFeedback(
        comment: String,
        email: String?,
        scenario: String?,
        title: String?,
        urlKey: String?,
        walletAddress: String?
    ): Observable<ResponseWrapper<Any>>? {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        // The comment is the only field always sent. Each optional field is added only when it is
        // non-null and non-empty, so an empty email is left out rather than sent blank.
        val bodyMap = mutableMapOf<String, Any>(
            "comment" to comment
        )

        email?.takeIf { it.isNotEmpty() }?.let { bodyMap["email"] = it }
        scenario?.takeIf { it.isNotEmpty() }?.let { bodyMap["scenario"] = it }
        title?.takeIf { it.isNotEmpty() }?.let { bodyMap["title"] = it }
        urlKey?.takeIf { it.isNotEmpty() }?.let { bodyMap["urlKey"] = it }
        walletAddress?.takeIf { it.isNotEmpty() }?.let { bodyMap["walletAddress"] = it }

        return client?.postRequest<Any>(
            UrlBuilder.buildUrl("/bapi/futures/v1/friendly/future/user/feedback"),
            LinkedHashMap<String, String>(),
            bodyMap,
            FeedbackType().type
        ) as Observable<ResponseWrapper<Any>>?
    }

}
