/*
 * Fetches asset logos through NetworkClient.getRequest with empty query and body maps. The nested
 * TypeToken makes the reply parse as Response2<List<AssetInfo>>, and the result is cast to an
 * Observable of ResponseWrapper.
 */
package app.api

import app.domain.UrlBuilder
import app.response.AssetInfo
import com.google.gson.reflect.TypeToken
import com.landaza.network.NetworkClient
import response.Response2
import response.ResponseWrapper

class AssetLogoApi {
    fun fetchAssetLogos(): io.reactivex.Observable<ResponseWrapper<List<AssetInfo>>> {
        // If the shared instance looks null, it is read again under NetworkClient.lock; that read
        // can still yield null, which is passed on unchanged.
        val client = if (NetworkClient.instance == null) {
            synchronized(NetworkClient.lock) {
                NetworkClient.instance
            }
        } else {
            NetworkClient.instance
        }
        val url = UrlBuilder.build("/bapi/futures/v1/public/future/asset/ae/all-asset-logo")
        val postBody = emptyMap<String, Any>()
        return NetworkClient.getRequest(client, url, emptyMap<String, Any>(), postBody, AssetLogoListResponse().type, 16) as io.reactivex.Observable<ResponseWrapper<List<AssetInfo>>>
    }

    class AssetLogoListResponse : TypeToken<Response2<List<AssetInfo>>>()
}
