package user

/** RequestParams under the name these callers import: the same type as [com.landaza.futures.preference.RequestParams]. */
typealias RequestParams = com.landaza.futures.preference.RequestParams
