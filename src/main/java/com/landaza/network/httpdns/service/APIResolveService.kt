/*
 * Retrofit service that sends a GET to a full URL given by the caller and expects a list of
 * strings.
 */
package com.landaza.network.httpdns.service

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface APIResolveService {

    @GET
    fun resolve(@Url url: String): Observable<Response<List<String>>>

}
