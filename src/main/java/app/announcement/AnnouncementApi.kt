/*
 * Fetches and searches announcements through NetworkClient and suspends the caller until each
 * result is awaited. Every method follows the same path. It builds an absolute URL from a fixed
 * path with UrlBuilder, puts its arguments into a parameter map, and issues the request with a
 * TypeToken describing the expected response. It then awaits and returns the result. The two
 * public-path methods return non-null results, while the two private-path methods return null when
 * the client yields no request.
 */
package app.announcement

import announcement.AnnouncementData
import announcement.AnnouncementResponse
import app.domain.UrlBuilder
import com.landaza.network.NetworkClient
import com.landaza.network.awaitSingle
import io.reactivex.Observable
import response.ResponseWrapper

class AnnouncementApi {
    companion object {
        @JvmStatic
        suspend fun getAnnouncement(id: String): AnnouncementData {
            val networkClient = NetworkClient.instance
            val url = UrlBuilder.buildUrl("/bapi/composite/v1/public/composite/ae/announcement/get")
            val params = mutableMapOf(
                "id" to id
            )

            // The id is the only parameter, and the AnnouncementGetType token tells the client
            // which response type to parse.
            val single = networkClient.getRequest<ResponseWrapper<AnnouncementData>>(url, null, params, AnnouncementGetType().type)
            val response = single.awaitSingle()
            return response
        }

        @JvmStatic
        suspend fun searchAnnouncements(category: String, page: Int, size: Int): AnnouncementResponse {
            val networkClient = NetworkClient.instance
            val url = UrlBuilder.buildUrl("/bapi/composite/v1/public/composite/ae/announcement/search")
            val params = mutableMapOf(
                "category" to category,
                "page" to page,
                "size" to size
            )

            // The map mixes String and Int values. The result of postJsonRequest is cast to an
            // Observable before being awaited.
            val single = networkClient.postJsonRequest(url, null, params, AnnouncementSearchType().type) as Observable<ResponseWrapper<AnnouncementResponse>>
            val response = single.awaitSingle()
            return response
        }

        @JvmStatic
        suspend fun getAnnouncementDirect(id: String): AnnouncementData? {
            val networkClient = NetworkClient.instance
            val url = UrlBuilder.buildUrl("/bapi/composite/v1/private/composite/ae/announcement/get-direct")
            val params = mutableMapOf(
                "id" to id
            )

            // The private request is null when it cannot be made
            val single = networkClient.request(url, null, params, AnnouncementDirectGetType().type) as Observable<ResponseWrapper<AnnouncementData>>?
            val response = single?.let {
                // Only runs when the client returned a request. Otherwise the let block is skipped
                // and the method returns null.
                val responseValue = it.awaitSingle()
                responseValue
            }
            return response
        }

        @JvmStatic
        suspend fun searchAnnouncementsDirect(page: Int, size: Int): AnnouncementResponse? {
            val networkClient = NetworkClient.instance
            val url = UrlBuilder.buildUrl("/bapi/composite/v1/private/composite/ae/announcement/search-direct")
            val params = mutableMapOf(
                "category" to "",
                "page" to page,
                "size" to size
            )

            // Page and size are sent with a fixed category, and the call can yield null, in which
            // case the let below is skipped and null is returned.
            val single = NetworkClient.postJsonLoggedIn(networkClient, url, null, params, AnnouncementDirectSearchType().type, 0) as Observable<ResponseWrapper<AnnouncementResponse>>?
            val response = single?.let {
                val responseValue = it.awaitSingle()
                responseValue
            }
            return response
        }
    }
}
