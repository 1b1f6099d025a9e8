package component

import com.data.datacentral.SimpleDataBlock
import locator.ServiceLocator

/** The application, which owns the app-wide dependency component and the shared data blocks. */
interface ComponentOwner {
    fun getComponent(): Any?

    companion object {
        /** Fetches the data of the shared block of [type] again. */
        @JvmStatic
        fun reload(type: Class<out SimpleDataBlock<*>>?) {
            ServiceLocator.refresh(type)
        }

        /** The shared block or service of [type], or null when none is registered. */
        @JvmStatic
        fun <T> get(type: Class<T>?): T? = ServiceLocator.get(type)
    }
}
