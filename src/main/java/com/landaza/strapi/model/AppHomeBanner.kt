/*
 * Holds one home banner: id, image URL, and an optional link and description.
 */
package com.landaza.strapi.model

data class AppHomeBanner(
    val id: Int,
    val image: String,
    val link: String?,
    val description: String?
)
