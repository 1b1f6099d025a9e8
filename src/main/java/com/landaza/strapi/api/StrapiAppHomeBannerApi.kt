package com.landaza.strapi.api

import com.landaza.strapi.api.model.AppHomeBannerEntry
import com.landaza.strapi.api.model.StrapiListResponse
import strapi.StrapiServices

import retrofit2.http.GET
import retrofit2.http.QueryMap

interface StrapiAppHomeBannerApi {
    /**
     * Every map entry is sent as a query parameter; call this from a coroutine.
     */
    @GET("content-api/app-home-banners")
    suspend fun getBanners(
        @QueryMap query: Map<String, String>
    ): StrapiListResponse<AppHomeBannerEntry>

    companion object {
        /** A client on the content API's Retrofit; each call makes a new one. */
        fun create(): StrapiAppHomeBannerApi =
            StrapiServices.lazyColors.value.create(StrapiAppHomeBannerApi::class.java)
    }
}
