/*
 * Builds two logged-in JSON POST requests for referral data through NetworkClient and returns the
 * Observable each produces, which may be null. Both methods obtain the client the same way, send a
 * one-entry body map, and pass a TypeToken so the response parses as Response2 of the expected
 * payload.
 */
package futures.provider

import com.landaza.growth.api.bean.ReferralAgentRate
import com.landaza.network.NetworkClient
import app.domain.UrlBuilder
import io.reactivex.Observable
import java.util.Collections
import response.Response2
import com.google.gson.reflect.TypeToken

/**
 * 推荐计划数据访问。
 */
object ReferralApi {

    /** 代理返佣汇率。 path: /bapi/futures/v1/private/future/dex/broker/userAgent/ratio */
    @JvmStatic
    fun fetchUserAgentRatio(): Observable<*>? {
        // 取网络客户端单例，尚未赋值时在锁内读取
        val client = if (NetworkClient.instance == null) {
            // When the first read sees null, the instance is read again while holding
            // NetworkClient.lock. That read can still be null and is passed on unchanged.
            synchronized(NetworkClient.lock) { NetworkClient.instance }
        } else {
            NetworkClient.instance
        }
        // The broker code is fixed. The anonymous TypeToken subclass keeps the generic
        // Response2<ReferralAgentRate> type, which erasure would otherwise drop.
        return NetworkClient.postJsonLoggedInBodyDefault(client,
            UrlBuilder.build("/bapi/futures/v1/private/future/dex/broker/userAgent/ratio"),
            null,
            Collections.singletonMap("brokerCode", "examplebroker"),
            object : TypeToken<Response2<ReferralAgentRate>>() {}.type, 0
        )
    }

    /** 邀请码。 path: /bapi/futures/v1/private/future/dex/ae/agent-code */
    @JvmStatic
    fun fetchAgentCode(address: String): Observable<*>? {
        // 取网络客户端单例，尚未赋值时在锁内读取
        val client = if (NetworkClient.instance == null) {
            synchronized(NetworkClient.lock) { NetworkClient.instance }
        } else {
            NetworkClient.instance
        }
        // The address argument is sent as the only body entry, and the reply is parsed as
        // Response2<String>.
        return NetworkClient.postJsonLoggedInBodyDefault(client,
            UrlBuilder.build("/bapi/futures/v1/private/future/dex/ae/agent-code"),
            null,
            Collections.singletonMap("address", address),
            object : TypeToken<Response2<String>>() {}.type, 0
        )
    }
}
