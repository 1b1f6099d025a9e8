package api

import app.domain.UrlBuilder

/** The full REST URLs of API paths on the current node; see [UrlBuilder]. */
object ApiUrls {
    @JvmStatic
    fun build(path: String): String = UrlBuilder.build(path)

    @JvmStatic
    fun fullUrl(path: String): String = UrlBuilder.build(path)
}
