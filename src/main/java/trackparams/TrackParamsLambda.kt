package trackparams

import com.landaza.base.track.EventParams

/**
 * The event parameters of a perpetual cancel-all start: the pair's [symbol]. Both callers (the
 * open-orders fragment's confirm action and the cancel-all dialog's dismiss step) build it with
 * kind 4, the only kind constructed.
 */
class TrackParamsLambda(@JvmField val symbol: String?, @JvmField val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        (p1 as EventParams).putString("symbol", symbol)
    }
}
