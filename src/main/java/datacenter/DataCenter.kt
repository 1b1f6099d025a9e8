package datacenter

/** The app's shared data blocks under the name these callers use; see [locator.ServiceLocator]. */
object DataCenter {
    @JvmStatic
    fun getInstance(): DataCenter = this

    @JvmStatic
    fun <T> get(type: Class<T>?): T? = locator.ServiceLocator.get(type)

    /** Fetches the block's data again. */
    @JvmStatic
    fun refresh(type: Class<*>?) = locator.ServiceLocator.refresh(type)
}
