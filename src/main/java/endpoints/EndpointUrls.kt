package endpoints

/** API URLs under the name these callers use: the same object as [urls.ApiUrls]. */
typealias EndpointUrls = urls.ApiUrls
