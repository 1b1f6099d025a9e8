/*
 * One entry returned by getBanners, holding its ids and banner items; all fields are nullable.
 */
package com.landaza.strapi.api.model

data class AppHomeBannerEntry(
    val id: Int?,
    val documentId: String?,
    val banners: List<AppHomeBannerItemDto>?
)
