package component

import com.data.datacentral.SimpleDataBlock
import locator.ServiceLocator

/**
 * The application, which owns the app-wide dependency component and the shared data blocks. It is the
 * component owner that the generated screens check their application for ([components.ComponentOwner], and
 * [j50.ComponentOwner] and [j50.b_2], the names some of them give it).
 */
interface ComponentOwner : j50.b_2, j50.ComponentOwner {
    fun getComponent(): Any?

    override fun a0(): Any? = getComponent()

    override fun generatedComponent(): Any? = getComponent()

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
