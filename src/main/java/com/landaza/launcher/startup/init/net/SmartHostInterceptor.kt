package com.landaza.launcher.startup.init.net

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends requests for hosts that [SmartHostResolver] resolves itself to the address it finds: the
 * URL gets the address, the Host header keeps the name, and the address is recorded in
 * [SmartHostResolver.realIpCache] so PinnedHostnameVerifier checks the certificate against the
 * name's domain. Other hosts, and hosts it cannot resolve, go out unchanged.
 */
class SmartHostInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val host = request.url.host
        val source = SmartHostResolver.sourceFor(host) ?: return chain.proceed(request)
        val ip = SmartHostResolver.resolveHost(host, source)
        if (ip.isNullOrEmpty() || ip == host) return chain.proceed(request)
        SmartHostResolver.realIpCache[ip] = host
        val routed = request.newBuilder()
            .url(request.url.newBuilder().host(ip).build())
            .header("Host", host)
            .build()
        return chain.proceed(routed)
    }
}
