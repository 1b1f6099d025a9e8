package app.flow

/**
 * Holder of one saved composition value (the role of runtime-saveable's SaveableHolder):
 * StateUpdate writes each composition's saver [state], registry [result], key [tag], value [data]
 * and inputs [extras] into it. [failure] is the registry entry of the current registration.
 */
class AutoCloseController<P, R, E>(
    @JvmField var state: SerializerHolder<E>,
    @JvmField var result: ApiResult?,
    @JvmField var tag: String,
    @JvmField var data: Any?,
    @JvmField var extras: Array<Any?>,
) {
    @JvmField var failure: ApiResult.Entry? = null

    /** Registers the value with [result] under [tag]; the registry reads it through [state] when it saves. */
    @Suppress("UNCHECKED_CAST")
    fun refresh() {
        val registry = result
        if (registry != null) {
            failure = registry.registerProvider(tag) { state.save(data as E) }
        }
    }
}
