package endpoint

/** API URLs under the name these callers use: the same object as [urls.ApiUrls]. */
typealias Endpoints = urls.ApiUrls
