/*
 * Provides per-class registry keys and builds a status list from a list of initializers.
 */
package com.misanor.startup

import androidx.appcompat.widget.j_2
import com.misanor.startup.api.IInitializer
import cost.time.CostTimesRegistry

object InitializerUtils {

    @JvmStatic
    fun buildStatusList(list: ArrayList<IInitializer<*, *>>) : ArrayList<j_2> {
        // Adds one j_2 for each initializer, in list order.
        val result = arrayListOf<j_2>()
        list.forEach {
            val clazz = it.javaClass
            val model = CostTimesRegistry.models[keyOf(clazz)]
            val stateName = it.state.name
            result.add(j_2())
        }
        return result
    }

    private const val DEFAULT = "com.misanor.startup.defaultKey:"
    /**
     * Local and anonymous classes have no canonical name, so they are rejected; for example,
     * a.b.Foo gives "a.b.Foo" followed by DEFAULT.
     */
    fun keyOf(clazz: Class<out IInitializer<*, *>>): String {
        return clazz.canonicalName?.plus(DEFAULT) ?: throw java.lang.IllegalArgumentException("Local and anonymous classes can not be initializer");
    }
}
