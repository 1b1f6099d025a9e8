/*
 * Fetches the USDF info endpoint as an Rx stream, using the nested Gson type token so the JSON
 * body is parsed into Response2 of UsdfData.
 */
package app.assets2

import app.domain.UrlBuilder
import com.google.gson.reflect.TypeToken
import com.landaza.dexasset.swap.repo.UsdfData
import com.landaza.network.NetworkClient
import io.reactivex.Observable
import response.Response2
import response.ResponseWrapper

/**
 * USDF Repository - 数据访问层
 */
class UsdfRepository {
    
    /**
     * 获取 USDF 基础信息
     */
    fun fetchUsdfInfo(): Observable<ResponseWrapper<UsdfData>> {
        val client = NetworkClient.instance
        // Posts with empty header and body maps, and the seven-day range is fixed in the query
        // string. The client's observable is cast to the wrapper type, and the generic part of
        // that cast is not checked at runtime.
        return client.postJsonRequest(
            UrlBuilder.buildUrl("/bapi/futures/v1/public/future/aster/usdf/info?day=7"),
            mapOf<String, String>(),
            mapOf<String, Any>(),
            UsdfDataResultToken().type
        ) as Observable<ResponseWrapper<UsdfData>>
    }
    
    /**
     * Response2类型 - 用于USDF响应
     */
    class UsdfDataResultToken : TypeToken<Response2<UsdfData>>()
}
