package urljoin

import text.Strings

/**
 * Puts a site-relative link after a base URL, as other callers do with [Strings.concat]: the two
 * are joined as they are, so the base carries the trailing "/" or the path the leading one.
 */
object UrlJoiner {
    @JvmStatic
    fun join(base: String?, path: String?): String = Strings.concat(base, path)
}
