package com.landaza.dexasset.lista

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface AsBNBApyApi {
    /**
     * This path is relative and resolves against the Retrofit instance's base URL.
     */
    @GET("v1/stakes/latest-apr")
    fun getAsBnbLatestApr(): Single<AprResponse>

    /** The asBNB mint limits on [chainId]; the path is this project's choice (no file of the tree names it). */
    @GET("v1/stakes/mint-limits")
    fun getMintLimits(@Query("chainId") chainId: Long): Single<MintLimitsResponse>
}
