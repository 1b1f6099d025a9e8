/*
 * Gives DataCache a Gson codec. encode writes the value as JSON, and decode reads it back as the
 * type argument that a subclass supplies to JsonDataCache.
 */
package c7

import com.google.gson.Gson
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** A [DataCache] that keeps the value as JSON, read back as the subclass's type argument. */
abstract class JsonDataCache<T> : DataCache<T>() {

    private val valueType: Type
        get() {
            var type: Type? = javaClass.genericSuperclass
            var cls: Class<*> = javaClass
            // Walks up the superclasses until it finds JsonDataCache<X> and returns X. For
            // example, class A : JsonDataCache<List<Int>>() yields List<Int>. If no parameterized
            // JsonDataCache is found, it returns Any.
            while (type !is ParameterizedType || type.rawType != JsonDataCache::class.java) {
                cls = cls.superclass ?: return Any::class.java
                type = cls.genericSuperclass
            }
            return type.actualTypeArguments[0]
        }

    override fun decode(value: String): Any? = gson.fromJson<T>(value, valueType)

    override fun encode(value: T): String = gson.toJson(value)

    private companion object {
        val gson = Gson()
    }
}
