package datablock

/** The app's shared data blocks under the name these callers use; see [locator.ServiceLocator]. */
object DataBlocks {
    @JvmStatic
    fun <T> get(type: Class<T>?): T? = locator.ServiceLocator.get(type)

    /** Fetches the block's data again. */
    @JvmStatic
    fun refresh(type: Class<*>?) = locator.ServiceLocator.refresh(type)

    /** Creates the block and loads its data when it has none yet. */
    @JvmStatic
    fun start(type: Class<*>?) = locator.ServiceLocator.load(type)
}
