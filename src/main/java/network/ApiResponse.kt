package network

/** The response envelope under the name these callers read replies with: the same class as [response.Response]. */
typealias ApiResponse<T> = response.Response<T>
