/*
 * Builds the OkHttp client and the Retrofit HttpRequestService from an HttpClientConfig. The
 * constructor runs build once; calling build again rebuilds okHttpClient, apiSignChecker and
 * requestService from the current config, while the Gson instance is created once and kept.
 * Callers read the client and service through the public fields.
 */
package com.teltevo

import com.teltevo.ssl.RealCertificatePinnerProxy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import interceptor.CertificatePinnerInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

open class HttpClient2(
    var config: HttpClientConfig,
    val certificatePinnerProxy: RealCertificatePinnerProxy
) {

    var okHttpClient: OkHttpClient? = null

    @JvmField
    var requestService: HttpRequestService? = null

    lateinit var apiSignChecker: HostVerifier

    /**
     * Declared above init so it exists before build runs; the lazy is not thread-safe and falls
     * back to a default Gson when config.gson is null.
     */
    private val gsonLazy = lazy(LazyThreadSafetyMode.NONE) {
        config.gson ?: GsonBuilder().create()
    }

    init {
        build()
    }

    fun getGson(): Gson = gsonLazy.value

    fun build() {
        val gson = getGson()
        apiSignChecker = config.apiSignChecker
        val builder = OkHttpClient.Builder()
        val connectTimeout = config.connectTimeout
        val readTimeout = config.readTimeout
        val writeTimeout = config.writeTimeout
        // A null timeout pair falls back to 15 seconds.
        builder.connectTimeout(connectTimeout?.first ?: 15L, connectTimeout?.second ?: TimeUnit.SECONDS)
        builder.readTimeout(readTimeout?.first ?: 15L, readTimeout?.second ?: TimeUnit.SECONDS)
        builder.writeTimeout(writeTimeout?.first ?: 15L, writeTimeout?.second ?: TimeUnit.SECONDS)

        config.interceptors.forEach {
            builder.addInterceptor(it)
        }

        config.netInterceptors.forEach {
            builder.addNetworkInterceptor(it)
        }

        // Added after the config's network interceptors, so it sits later in the network chain
        // than they do.
        builder.addNetworkInterceptor(CertificatePinnerInterceptor(certificatePinnerProxy))

        config.cache?.also {
            builder.cache(it)
        }

        config.eventListenerFactory?.also {
            builder.eventListenerFactory(it)
        }

        config.hostnameVerifier?.also {
            // OkHttp drops its recorded routes when the hostname verifier changes.
            builder.hostnameVerifier(it)
        }

        builder.retryOnConnectionFailure(true)

        okHttpClient = builder.build()

        val retrofitBuilder =
            Retrofit.Builder().baseUrl(config.baseUrl)

        config.callAdapterFactories.forEach {
            retrofitBuilder.addCallAdapterFactory(it)
        }

        config.converterFactors.forEach {
            retrofitBuilder.addConverterFactory(it)
        }

        // Retrofit consults factories in registration order, so the config's own adapters and
        // converters take precedence over the RxJava2, scalars and Gson ones appended here;
        // scalars comes before Gson so String bodies stay raw.
        val retrofit = retrofitBuilder
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(
                GsonConverterFactory.create(gson)
            )
            .client(okHttpClient!!)
            .build()
        requestService = retrofit.create(HttpRequestService::class.java)
    }
}
