/*
 * A generic list response that pairs the data list with meta; both may be null.
 */
package com.landaza.strapi.api.model

data class StrapiListResponse<T>(
    val data: List<T>?,
    val meta: StrapiMeta?
)
