package dz

import androidx.lifecycle.MutableLiveData

/** The app's shared data blocks and services under the name these callers use; see [locator.ServiceLocator]. */
object ServiceLocator {
    @JvmStatic
    fun <T> get(type: Class<T>?): T? = locator.ServiceLocator.get(type)

    @JvmStatic
    fun <T> resolve(type: Class<T>?): T? = locator.ServiceLocator.get(type)

    @JvmStatic
    fun <T> since(type: Class<T>?): T? = locator.ServiceLocator.get(type)

    /** Sends the block's current value to its observers again. */
    @JvmStatic
    fun notifyChanged(type: Class<*>?) {
        @Suppress("UNCHECKED_CAST")
        val block = locator.ServiceLocator.get(type) as? MutableLiveData<Any?> ?: return
        block.postValue(block.value)
    }

    /** Fetches the block's data again. */
    @JvmStatic
    fun reload(type: Class<*>?) = locator.ServiceLocator.refresh(type)

    /** Drops the held instance, so the next lookup creates a new one. */
    @JvmStatic
    fun remove(type: Class<*>?) = locator.ServiceLocator.unregister(type)
}
