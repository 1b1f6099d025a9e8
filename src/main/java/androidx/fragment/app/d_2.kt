package androidx.fragment.app

import app.assets.SpotFundsViewModel
import com.landaza.portfolio.asset.spotfunds.SpotFundsAction

/**
 * The app's tasks that capture two objects, merged under one class: [kind] picks the body. Each
 * kind is the lambda of the file that constructs it.
 */
class d_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : Runnable {

    override fun run() {
        when (kind) {
            // The spot funds screen's action gets the asset list the view model last filled.
            6 -> (b as SpotFundsAction).invoke((a as SpotFundsViewModel).config.loaded.value)
            else -> throw IllegalArgumentException("d_2 has no kind $kind")
        }
    }
}
