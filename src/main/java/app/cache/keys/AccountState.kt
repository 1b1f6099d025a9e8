package app.cache.keys

import coil.request.k_2

/**
 * Turns an image request's data into its memory-cache key; null means the data gets no key.
 */
interface AccountState<T : Any> {
    fun computeKey(data: T, options: k_2): String?
}
