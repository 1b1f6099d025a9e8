package com.landaza.util.ext

/** The app's key-value store, the one [SingletonHolder] holds, under the name some screens use. */
object StorageHolder {
    @JvmStatic
    fun get(): StorageHolder = this

    /** Stores [value] under [key]. */
    fun setInt(value: Int, key: String) {
        SingletonHolder.getInstance().putInt(value, key)
    }
}
