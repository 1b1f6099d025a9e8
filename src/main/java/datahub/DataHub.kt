package datahub

/** The app's shared data blocks under the name these callers use; see [locator.ServiceLocator]. */
object DataHub {
    @JvmStatic
    fun <T> find(type: Class<T>?): T? = locator.ServiceLocator.get(type)
}
