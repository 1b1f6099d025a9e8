package com.teltevo

import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The generic requests every API of the app goes through (HttpClient2 builds it with Retrofit):
 * each gives the raw body as text, which AquariusHttpClient.analyzeResult then parses.
 */
interface HttpRequestService {

    @GET
    fun get(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap queries: Map<String, String>,
    ): Observable<Result<String>>

    @FormUrlEncoded
    @POST
    fun post(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String>,
    ): Observable<Result<String>>

    @Headers("Content-Type: application/json")
    @POST
    fun postJson(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body json: String,
    ): Observable<Result<String>>

    /** A POST of a body the caller built, sent with its own media type (HttpRequestsKt.post). */
    @POST
    fun postOrigin(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: RequestBody,
    ): Observable<Result<String>>
}
