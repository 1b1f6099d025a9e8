package registry

/**
 * The service container's shared instances, one per key. A factory that gives null is stored as
 * [NullValue], so the absence is cached too; [unwrap] turns that marker back into null.
 */
class SingletonRegistry {

    @JvmField
    val instances: MutableMap<String, Any> = HashMap()

    /** The instance under [key], built by [factory] on the first request only. */
    fun getOrCreate(key: String, factory: () -> Any?): Any? {
        synchronized(instances) {
            val stored = instances.getOrPut(key) { factory() ?: NullValue }
            return unwrap(stored)
        }
    }

    companion object {
        @JvmStatic
        fun unwrap(value: Any?): Any? = if (value === NullValue) null else value
    }
}
