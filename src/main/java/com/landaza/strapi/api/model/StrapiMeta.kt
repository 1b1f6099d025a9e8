/*
 * Response metadata that carries only the pagination block, which may be null.
 */
package com.landaza.strapi.api.model

data class StrapiMeta(
    val pagination: StrapiPagination?
)
