package app.interceptor

/** The message pipeline step under the name these callers import: the same type as [interceptor.WssInterceptor]. */
typealias WssInterceptor = interceptor.WssInterceptor
