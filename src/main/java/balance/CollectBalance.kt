package balance

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.events.UmTotalBalanceEventBus
import com.landaza.util.flow.collectLatestFlow

/**
 * Collects the futures total-balance updates ([UmTotalBalanceEventBus], which the funds position
 * list posts) for as long as the owner lives.
 */
object CollectBalance {

    /** Runs [onUpdate] on each balance update while [owner] lives. */
    @JvmStatic
    fun observe(owner: LifecycleOwner, onUpdate: () -> Unit) {
        UmTotalBalanceEventBus.balanceEventFlow.collectLatestFlow(owner.lifecycleScope, "CollectBalance") { onUpdate() }
    }
}
