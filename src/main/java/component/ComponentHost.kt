package component

import androidx.lifecycle.ViewModel
import com.data.datacentral.DataCentral

/**
 * A screen's handle (taken from its ViewModelStore) on the app's shared data blocks: a lookup gives
 * the one instance of the class that [DataCentral] holds, created on its first request, so what a
 * screen sets or refreshes through DataCentral is what another observes here. A class that can't
 * be created gives null.
 */
open class ComponentHost : ViewModel() {
    /** The registry of the shared blocks: register creates a block so it is held, reload fetches its data again. */
    val registry: locator.ServiceLocator
        get() = locator.ServiceLocator

    fun <T> getComponent(type: Class<T>?): T? {
        if (type == null) return null
        return try {
            DataCentral.get(type, true)
        } catch (e: RuntimeException) {
            null
        }
    }

    fun <T> getDataBlock(type: Class<T>?): T? = getComponent(type)

    fun <T> findBlock(type: Class<T>?): T? = getComponent(type)

    fun <T> find(type: Class<T>?): T? = getComponent(type)

    fun <T> block(type: Class<T>?): T? = getComponent(type)

    fun <T> getBlock(type: Class<T>?): T? = getComponent(type)

    fun <T> findDataBlock(type: Class<T>?): T? = getComponent(type)
}
