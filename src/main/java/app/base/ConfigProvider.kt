package app.base

/**
 * Config provider contract.
 *
 * Supplies the [StartupRegistry] of the host app.
 */
interface ConfigProvider {
    /**
     * Returns the StartupRegistry supplied by the host application.
     */
    fun provideConfig(): StartupRegistry
}
