package urls

import app.domain.UrlBuilder

/** API URLs under the name these callers use. */
object ApiUrls {
    /** The full URL of the API [path] on the current node, as [UrlBuilder.build] makes it. */
    @JvmStatic
    fun resolve(path: String): String = UrlBuilder.build(path)
}

/** The full URL of the API [path] on the current node, as [UrlBuilder.build] makes it. */
fun buildUrl(path: String): String = UrlBuilder.build(path)
