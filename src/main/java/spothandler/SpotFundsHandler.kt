package spothandler

import androidx.lifecycle.Observer
import com.landaza.portfolio.asset.spotfunds.DexSpotFundsFragment
import com.landaza.portfolio.asset.spotfunds.SpotFundsAction

/**
 * Observers of the spot funds screen's blocks, selected by [kind]. Kind 6 (the only one built) takes
 * the spot asset block's list and hands it to the screen's asset rows (SpotFundsAction kind 0).
 */
class SpotFundsHandler(val fragment: DexSpotFundsFragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            6 -> value?.let { SpotFundsAction(fragment, 0).invoke(it) }
        }
    }
}
