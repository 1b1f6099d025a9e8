package datablocks

/** The app's shared data blocks under the name these callers use; see [locator.ServiceLocator]. */
object DataBlocks {
    @JvmStatic
    fun <T> get(type: Class<T>?): T? = locator.ServiceLocator.get(type)
}
