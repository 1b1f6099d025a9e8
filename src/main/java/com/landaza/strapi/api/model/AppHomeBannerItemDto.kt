/*
 * One banner item with its Link, description and image, all of them nullable.
 */
package com.landaza.strapi.api.model

data class AppHomeBannerItemDto(
    val id: Int?,
    val Link: String?,
    val description: String?,
    val image: StrapiMedia?
)
