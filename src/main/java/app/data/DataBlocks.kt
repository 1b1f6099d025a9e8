package app.data

/** The app's shared data blocks under the name these callers use; see [datablock.DataBlocks]. */
object DataBlocks {
    /** The shared block of [type] (see locator.ServiceLocator), or null when there is none. */
    @JvmStatic
    fun <T> resolve(type: Class<T>?): T? = datablock.DataBlocks.get(type)
}
