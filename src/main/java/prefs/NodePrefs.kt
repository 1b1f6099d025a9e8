package prefs

import app.prefs.types.getMainNodeKey as storedMainNodeKey
import app.settings2.StorageManager

/** The stored node preferences: the main node key as app.prefs.types keeps it. */
object NodePrefs {
    @JvmStatic
    fun getMainNodeKey(storage: StorageManager) = storage.storedMainNodeKey()
}
