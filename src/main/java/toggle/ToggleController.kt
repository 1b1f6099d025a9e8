package toggle

/**
 * A switch: switching it on is handed to its model host, when it has one; switching it off goes through
 * [handleDisabled]. CallbackDispatcher kind 9 is its change listener.
 */
class ToggleController(private val modelHost: ModelHost? = null) {
    /** What the switch turns on and off. */
    interface ModelHost {
        fun onEnabled()
        fun onDisabled()
    }

    fun getModelHost(): ModelHost? = modelHost

    companion object {
        @JvmStatic
        fun handleDisabled(controller: ToggleController) {
            controller.modelHost?.onDisabled()
        }
    }
}
