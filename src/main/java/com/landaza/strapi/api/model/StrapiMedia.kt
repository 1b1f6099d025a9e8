/*
 * A media reference holding only an id and its url, both nullable.
 */
package com.landaza.strapi.api.model

data class StrapiMedia(
    val id: Int?,
    val url: String?
)
