package app.di4

/**
 * The container's factories give Any?; the services take a Lazy of the type they need. The lazy
 * value is the factory's result, handed on as that type on first access.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> typedLazy(factory: () -> Any?): Lazy<T> = lazy(factory) as Lazy<T>
