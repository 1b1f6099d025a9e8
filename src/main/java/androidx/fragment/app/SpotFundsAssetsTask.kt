package androidx.fragment.app

import app.assets.SpotFundsViewModel
import com.landaza.data.beans.Asset
import com.landaza.portfolio.asset.spotfunds.SpotFundsAction
import com.landaza.spot.classic.trade.funds.FundsAdapter

/**
 * The app's tasks that capture two objects, merged under one class: [kind] picks the body. Each
 * kind is the lambda of the file that constructs it.
 */
class SpotFundsAssetsTask(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : Runnable {

    override fun run() {
        when (kind) {
            // The spot funds screen's action gets the asset list the view model last filled, with
            // hide-small on (expanded) less the assets FundsAdapter's rule hides.
            6 -> (a as SpotFundsViewModel).let { vm ->
                (b as SpotFundsAction).invoke((vm.config.loaded.value as List<*>).filter { FundsAdapter.isVisibleAsset(vm.expanded, it as Asset) })
            }
            else -> throw IllegalArgumentException("SpotFundsAssetsTask has no kind $kind")
        }
    }
}
