package com.landaza.dexasset.lista

import io.reactivex.Single

import retrofit2.http.GET

interface AsBNBApyApi {
    /**
     * This path is relative and resolves against the Retrofit instance's base URL.
     */
    @GET("v1/stakes/latest-apr")
    fun getAsBnbLatestApr(): Single<AprResponse>
}
