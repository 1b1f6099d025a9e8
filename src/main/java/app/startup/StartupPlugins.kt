package app.startup

import android.content.Context
import com.misanor.startup.api.IInitializer
import serviceloader.ServiceLoader2

/**
 * A startup plugin: the initializers NewNetInitializer runs before itself besides its five fixed
 * ones. [find] looks it up as the other entry points are (ServiceLoader2); none registered gives null.
 */
interface StartupPlugins {
    fun extraDependencies(): List<Class<out IInitializer<*, Context>>>

    companion object {
        @JvmStatic
        fun find(context: Context?): StartupPlugins? =
            runCatching { ServiceLoader2.load(context, StartupPlugins::class.java) }.getOrNull()
    }
}
