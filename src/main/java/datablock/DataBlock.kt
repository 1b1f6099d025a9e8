package datablock

import android.content.Context
import com.data.datacentral.SimpleDataBlock
import com.google.gson.Gson
import com.landaza.util.ApplicationHolder
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * A data block whose value is also kept on disk, as JSON under [getTableName] in the app's
 * "data_block" preferences, so that it survives a restart. The stored value is read back when the
 * block is loaded with no value in memory.
 */
abstract class DataBlock<T> : SimpleDataBlock<T>() {

    abstract fun getTableName(): String

    /** The value type, taken from the subclass's type argument. */
    private val valueType: Type
        get() {
            var type: Type? = javaClass.genericSuperclass
            var cls: Class<*> = javaClass
            while (type !is ParameterizedType || type.rawType != DataBlock::class.java) {
                cls = cls.superclass ?: return Any::class.java
                type = cls.genericSuperclass
            }
            return type.actualTypeArguments[0]
        }

    /** Reads the value stored under [key]; null when none is stored or it can't be parsed. */
    fun read(key: String): Any? = load(key)

    fun load(key: String): T? {
        val json = prefs()?.getString(key, null) ?: return null
        return try {
            gson.fromJson<T>(json, valueType)
        } catch (e: RuntimeException) {
            null
        }
    }

    /** Stores [value] under [getTableName]; null removes what is stored. */
    fun save(value: T?) {
        val editor = prefs()?.edit() ?: return
        if (value == null) editor.remove(getTableName()) else editor.putString(getTableName(), gson.toJson(value))
        editor.apply()
    }

    override fun loadData() {
        val stored = load(getTableName())
        if (stored != null) postValue(stored)
    }

    override fun setValue(value: T?) {
        super.setValue(value)
        save(value)
    }

    private fun prefs() =
        ApplicationHolder.getAppContext()?.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    companion object {
        const val PREFS_NAME = "data_block"
        private val gson = Gson()
    }
}
