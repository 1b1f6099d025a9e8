package app.version2

/** The URL joiner under the name these callers import: the same class as [url.UrlJoiner]. */
typealias UrlJoiner = url.UrlJoiner
