package okhttp

/** OkHttp's interceptor under the name these callers import: the same type as [okhttp3.Interceptor]. */
typealias Interceptor = okhttp3.Interceptor
