package com.landaza.util.ext

/** The app's default key-value store ([defaultStore]), under the holder name some callers use. */
object KeyValueStore {
    @JvmStatic
    fun getDefault(): app.settings2.KeyValueStore = defaultStore()

    @JvmStatic
    fun getInstance(): app.settings2.KeyValueStore = defaultStore()
}
