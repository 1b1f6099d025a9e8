/*
 * Fetches banner entries from the Strapi API, flattens each response item's nested banner list and
 * maps every entry to AppHomeBanner. Entries without a non-blank image URL are dropped.
 */
package com.landaza.strapi.repository

import com.landaza.strapi.api.StrapiAppHomeBannerApi
import com.landaza.strapi.model.AppHomeBanner

object AppHomeBannerRepository {
    /**
     * The lazy delegate creates the API client on first access, when fetchBanners first runs.
     */
    private val bannerApi by lazy { StrapiAppHomeBannerApi.create() }

    suspend fun fetchBanners(): List<AppHomeBanner> {
        val response = bannerApi.getBanners(populateParams)
        return response.data.orEmpty()
            .flatMap { dto -> dto.banners.orEmpty() }
            .mapNotNull { bannerDto ->
                // Banners without a usable image are skipped
                val url = bannerDto.image?.url?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                // A missing id falls back to the URL's hashCode, so banners with the same URL
                // share an id; a blank link or description becomes null.
                AppHomeBanner(
                    id = bannerDto.id ?: url.hashCode(),
                    image = url,
                    link = bannerDto.Link?.takeIf { it.isNotBlank() },
                    description = bannerDto.description?.takeIf { it.isNotBlank() }
                )
            }
    }

    private val populateParams = mapOf(
        "populate[banners][populate]" to "*"
    )
}
