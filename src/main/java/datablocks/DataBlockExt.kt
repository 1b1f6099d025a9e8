package datablocks

/** The app's shared data block of [type]; see [locator.ServiceLocator]. */
fun <T> getDataBlock(type: Class<T>?): T? = locator.ServiceLocator.get(type)
