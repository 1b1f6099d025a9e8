package app.flow

/**
 * The registry a saved composition value is kept in (the role of runtime-saveable's
 * SaveableStateRegistry, as StateUpdate hands it to its owner): a value is registered under a key
 * through a provider that is read when the registry saves.
 */
interface ApiResult {
    /** Registers [valueProvider] under [key]; releasing the returned entry takes it out again. */
    fun registerProvider(key: String, valueProvider: () -> Any?): Entry

    /** One registration in the registry. */
    interface Entry {
        fun release()
    }
}
