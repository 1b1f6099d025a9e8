/*
 * Paging numbers from a list response: page, page size, page count and total.
 */
package com.landaza.strapi.api.model

data class StrapiPagination(
    val page: Int?,
    val pageSize: Int?,
    val pageCount: Int?,
    val total: Int?
)
