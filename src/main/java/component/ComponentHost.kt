package component

import androidx.lifecycle.ViewModel
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds a screen's data blocks, one instance per block class, for as long as the ViewModelStore
 * it is taken from (activity or fragment) lives: every user of that store gets the same blocks.
 * A block is created with its no-argument constructor on its first request; a class that can't be
 * created gives null.
 */
open class ComponentHost : ViewModel() {
    private val blocks = ConcurrentHashMap<Class<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T> getComponent(type: Class<T>?): T? {
        if (type == null) return null
        blocks[type]?.let { return it as T }
        val created = try {
            type.getDeclaredConstructor().newInstance()
        } catch (e: ReflectiveOperationException) {
            return null
        } catch (e: RuntimeException) {
            return null
        } ?: return null
        return (blocks.putIfAbsent(type, created) ?: created) as T
    }

    fun <T> getDataBlock(type: Class<T>?): T? = getComponent(type)

    fun <T> findBlock(type: Class<T>?): T? = getComponent(type)

    fun <T> find(type: Class<T>?): T? = getComponent(type)

    fun <T> block(type: Class<T>?): T? = getComponent(type)

    fun <T> getBlock(type: Class<T>?): T? = getComponent(type)

    fun <T> findDataBlock(type: Class<T>?): T? = getComponent(type)

    override fun onCleared() {
        blocks.clear()
    }
}
