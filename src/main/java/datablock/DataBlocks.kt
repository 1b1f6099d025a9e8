package datablock

/** The app's shared data blocks under the name these callers use; see [locator.ServiceLocator]. */
object DataBlocks {
    @JvmStatic
    fun <T> get(type: Class<T>?): T? = locator.ServiceLocator.get(type)

    /** Fetches the block's data again. */
    @JvmStatic
    fun refresh(type: Class<*>?) = locator.ServiceLocator.refresh(type)

    /**
     * Fetches again the held blocks of [central] named in [names] (its keys are the blocks' class
     * names); a name that holds no block is skipped.
     */
    @JvmStatic
    fun update(central: com.data.datacentral.DataCentral, names: List<String>) =
        names.forEach { (com.data.datacentral.DataCentral.registry[it] as? com.data.datacentral.SimpleDataBlock<*>)?.refresh() }

    /** Creates the block and loads its data when it has none yet. */
    @JvmStatic
    fun start(type: Class<*>?) = locator.ServiceLocator.load(type)
}
