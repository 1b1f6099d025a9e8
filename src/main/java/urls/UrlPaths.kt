package urls

/** Joins a base URL and a site-relative path under the name these callers use: the same object as [urljoin.UrlJoiner]. */
typealias UrlPaths = urljoin.UrlJoiner
