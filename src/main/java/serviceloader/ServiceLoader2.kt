package serviceloader

import android.content.Context

/**
 * Finds the implementation of an entry-point interface (DepthProvider, ProviderHolder, ...): the
 * application itself when it implements it, else the application's component, which implements
 * the app's entry points. A missing implementation throws IllegalStateException, as callers expect.
 */
object ServiceLoader2 {

    @JvmStatic
    fun <T> load(context: Context?, type: Class<T>): T {
        val app: Any? = context?.applicationContext ?: context
        if (type.isInstance(app)) {
            return type.cast(app)
        }
        val component = app?.let { componentOf(it) }
        if (type.isInstance(component)) {
            return type.cast(component)
        }
        throw IllegalStateException("The implementation of ${type.simpleName} cannot be found")
    }

    @JvmStatic
    fun <T> get(context: Context?, type: Class<T>): T = load(context, type)

    @JvmStatic
    fun <T> create(context: Context?, type: Class<T>): T = load(context, type)

    @JvmStatic
    fun <T> getImplementation(context: Context?, type: Class<T>): T = load(context, type)

    /** The application's dependency component, given by its getComponent() or generatedComponent(). */
    private fun componentOf(app: Any): Any? {
        for (name in arrayOf("getComponent", "generatedComponent")) {
            val method = try {
                app.javaClass.getMethod(name)
            } catch (e: NoSuchMethodException) {
                continue
            }
            return method.invoke(app)
        }
        return null
    }
}
