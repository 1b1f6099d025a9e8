package apiurl

/** REST URL building under the name these callers import: the same object as [app.domain.UrlBuilder]. */
typealias ApiUrls = app.domain.UrlBuilder
