package response

/**
 * The response envelope under the name these callers parse replies with (code, success, message,
 * data): the same class as [Response].
 */
typealias ApiResponse<T> = Response<T>
