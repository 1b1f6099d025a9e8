package c7

import android.content.Context
import com.landaza.util.ApplicationHolder
import datablock.DataBlock

/**
 * Where a data block keeps its value across restarts: the value as text under [key] in the app's "data_block"
 * preferences (the store [DataBlock] uses). A stored value that no longer decodes reads as none.
 */
abstract class DataCache<T> {
    abstract fun key(): String

    /** The account the stored value belongs to (the block's scope key); empty for a value all accounts share. */
    var scope: String = ""

    abstract fun decode(value: String): Any?

    abstract fun encode(value: T): String

    @Suppress("UNCHECKED_CAST")
    fun read(): T? {
        val raw = prefs()?.getString(storageKey(), null)
        val stored = try {
            if (raw == null) null else decode(raw) as T?
        } catch (e: RuntimeException) {
            null
        }
        return read(stored) as T?
    }

    /** The value a block gets for what is stored ([t] is null when nothing is); a cache may give a default. */
    open fun read(t: T?): Any? = t

    /** Stores [value]; null removes what is stored. */
    fun write(value: T?) {
        val editor = prefs()?.edit() ?: return
        if (value == null) editor.remove(storageKey()) else editor.putString(storageKey(), encode(value))
        editor.apply()
    }

    private fun storageKey() = if (scope.isEmpty()) key() else key() + "_" + scope

    private fun prefs() =
        ApplicationHolder.getAppContext()?.getSharedPreferences(DataBlock.PREFS_NAME, Context.MODE_PRIVATE)
}
