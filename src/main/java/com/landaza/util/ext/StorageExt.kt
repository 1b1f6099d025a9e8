package com.landaza.util.ext

/** Static access to the app's default key-value store ([defaultStore]) for Java callers. */
object StorageExt {
    @JvmStatic
    fun getDefaultStore(): app.settings2.KeyValueStore = defaultStore()
}
