package app.shield

/**
 * Implemented by types that hand out their HeldViewModel to callers.
 */
interface ViewModelHolder {
    fun getViewModel(): HeldViewModel
}
