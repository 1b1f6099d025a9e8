package storage

import c7.DataCache
import com.google.gson.Gson
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * A [DataStorage] that keeps the value as JSON under [storageKey] (by default [storageName]), read back as
 * the type argument the subclass gives BaseDataStorage.
 */
abstract class BaseDataStorage<T> : DataCache<T>() {

    open fun storageName(): String = javaClass.simpleName

    open fun storageKey(): String = storageName()

    override fun key(): String = storageKey()

    private val valueType: Type
        get() {
            var cls: Class<*> = javaClass
            var type: Type? = cls.genericSuperclass
            while (type !is ParameterizedType || type.rawType != BaseDataStorage::class.java) {
                cls = cls.superclass ?: return Any::class.java
                type = cls.genericSuperclass
            }
            return type.actualTypeArguments[0]
        }

    override fun decode(value: String): T? = gson.fromJson<T>(value, valueType)

    override fun encode(value: T): String = gson.toJson(value)

    private companion object {
        val gson = Gson()
    }
}
