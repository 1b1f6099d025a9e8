package refresh

import com.data.datacentral.DataCentral
import com.data.datacentral.SimpleDataBlock

/**
 * The in-place refresh of a trade page (SpotTradeFragment's pull-down or tab reselect): every data
 * block that [DataCentral] holds and that a screen is watching fetches its data again.
 */
class RefreshCoordinator private constructor() {

    fun refreshAll() {
        for (block in DataCentral.registry.values) {
            if (block is SimpleDataBlock<*> && block.hasActiveObservers()) {
                block.refresh()
            }
        }
    }

    companion object {
        private val instance = RefreshCoordinator()

        @JvmStatic
        fun getInstance(): RefreshCoordinator = instance
    }
}
