package datacenter

/** The app's shared data blocks under the name these callers use; see [locator.ServiceLocator]. */
object ServiceLocator {
    @JvmStatic
    fun <T> locate(type: Class<T>?): T? = locator.ServiceLocator.get(type)

    /** Fetches the block's data again. */
    @JvmStatic
    fun refreshBlock(type: Class<*>?) = locator.ServiceLocator.refresh(type)
}
