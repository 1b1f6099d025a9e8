package app.assets2

/**
 * The USDF repository the swap screens read, made on first use.
 */
object UsdfServiceLocator {
    val service: UsdfRepository by lazy { UsdfRepository() }
}
