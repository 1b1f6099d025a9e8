package app.cache.keys

import coil.request.Options

/**
 * Turns an image request's data into its memory-cache key; null means the data gets no key.
 */
interface AccountState<T : Any> {
    fun computeKey(data: T, options: Options): String?
}
