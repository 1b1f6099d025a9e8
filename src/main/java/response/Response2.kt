package response

/** The response envelope under the name most callers use: the same class as [Response]. */
typealias Response2<T> = Response<T>
