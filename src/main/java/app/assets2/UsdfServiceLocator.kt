package app.assets2

/**
 * The USDF repository the swap screens read: the one ThreadPoolHolder makes on first use.
 */
object UsdfServiceLocator {
    val service: UsdfRepository get() = ThreadPoolHolder.lazyValue.value as UsdfRepository
}
