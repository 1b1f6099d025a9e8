/*
 * Holds mutable settings read by HttpClient2.build and Aquarius.configure: base URL, timeouts,
 * interceptors, adapter and converter factories, Gson, cache, signing and certificate policy, mode
 * and logger. Lists are filled by callers in place, and build registers their entries in insertion
 * order. Equality and hashing cover only baseUrl, language, mode, trustCertificates and officer,
 * so configs differing in interceptors or timeouts compare equal.
 */
package com.teltevo

import com.teltevo.ssl.CertificateDigest
import com.teltevo.ssl.CertificatePolicy
import com.teltevo.ssl.PermissiveCertificatePolicy
import com.google.gson.Gson
import com.landaza.launcher.startup.init.net.PinnedHostnameVerifier
import logging.Logger
import logging.NoOpLogger
import okhttp.EventListener
import okhttp.Interceptor
import okhttp3.Cache
import retrofit2.CallAdapter
import retrofit2.Converter
import java.util.Locale
import java.util.concurrent.TimeUnit

class HttpClientConfig {
    var baseUrl = ""

    var language: String = Locale.ENGLISH.language

    /**
     * A null timeout lets HttpClient2 use 15 seconds.
     */
    var connectTimeout: Pair<Long, TimeUnit>? = null

    var readTimeout: Pair<Long, TimeUnit>? = null

    var writeTimeout: Pair<Long, TimeUnit>? = null

    internal val callAdapterFactories: ArrayList<CallAdapter.Factory> = ArrayList()

    @JvmField internal val interceptors: ArrayList<Interceptor> = ArrayList()

    val netInterceptors: ArrayList<Interceptor> = ArrayList()

    var gson: Gson? = null

    var eventListenerFactory: okhttp3.EventListener.Factory? = null

    var cache: Cache? = null

    var charset: converter.CustomCharset? = null

    /**
     * Its verify result decides whether a response without a sign header fails in
     * AnalyzeResultFunction.
     */
    var apiSignChecker: HostVerifier = RejectingHostVerifier.INSTANCE

    var mode: AquariusMode = AquariusMode.Release

    var officer: CertificatePolicy = PermissiveCertificatePolicy()

    /**
     * A val bound to emptyList(), so the pinner built by Aquarius.configure receives an empty
     * trust list.
     */
    val trustCertificates: List<CertificateDigest> = emptyList()

    var logger: Logger = NoOpLogger()

    var hostnameVerifier: PinnedHostnameVerifier? = null

    val converterFactors: ArrayList<Converter.Factory> = ArrayList()

    /**
     * The javaClass check means a subclass instance never equals a base instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as HttpClientConfig
        return baseUrl == other.baseUrl &&
            language == other.language &&
            mode == other.mode &&
            trustCertificates == other.trustCertificates &&
            officer == other.officer
    }

    override fun hashCode(): Int {
        var result = baseUrl.hashCode()
        result = 31 * result + language.hashCode()
        // headers (always null) and openLog (always false)
        result = 31 * (31 * result) + false.hashCode()
        result = 31 * result + mode.hashCode()
        result = 31 * result + trustCertificates.hashCode()
        result = 31 * result + officer.hashCode()
        return result
    }

    /**
     * Prints headers, openLog and dns as fixed placeholders alongside the real fields; lists print
     * their elements' toString.
     */
    override fun toString(): String {
        return "HttpClientConfig(baseUrl=$baseUrl, language=$language, headers=null, connectTimeout=$connectTimeout" +
            ", readTimeout=$readTimeout, writeTimeout=$writeTimeout, openLog=false, callAdapterFactorys=$callAdapterFactories" +
            ", interceptors=$interceptors, netInterceptors=$netInterceptors, gson=$gson, eventListenerFactory=$eventListenerFactory" +
            ", cache=$cache, dns=null, apiSignChecker=$apiSignChecker, mode=$mode, officer=$officer" +
            ", trustCertificates=$trustCertificates, logger=$logger, hostnameVerifier=$hostnameVerifier, converterFactors=$converterFactors" +
            ")"
    }
}
