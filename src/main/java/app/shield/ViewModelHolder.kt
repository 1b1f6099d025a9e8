package app.shield

/**
 * Implemented by types that hand out their ShieldNavigator to callers.
 */
interface ViewModelHolder {
    fun getViewModel(): ShieldNavigator
}
