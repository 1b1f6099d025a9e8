package com.landaza.network.httpdns.service

import io.reactivex.p_2
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface APIResolveService {

    @GET
    fun resolve(@Url url: String): p_2<Response<List<String>>>

}
