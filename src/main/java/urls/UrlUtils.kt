package urls

import urljoin.UrlJoiner

/** URL helpers under the name these callers use. */
object UrlUtils {
    /** [base] followed by the site-relative [path], as [UrlJoiner.join] puts them. */
    @JvmStatic
    fun concat(base: String?, path: String?): String = UrlJoiner.join(base, path)
}
