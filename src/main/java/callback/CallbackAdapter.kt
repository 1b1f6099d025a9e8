package callback

import com.landaza.data.beans.KlineWsBean

/**
 * A websocket subscriber's onNext that hands each push on to [target] in the form the target
 * takes; [kind] picks the form. Kind 16 (the Shield symbol panel's daily kline stream): the push is
 * a [KlineWsBean] and its candle is handed on; a push without a candle is dropped.
 */
class CallbackAdapter(val target: Any?, val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        val candle = (p as KlineWsBean).data?.candle ?: return Unit
        (target as (Any?) -> Any?).invoke(candle)
        return Unit
    }
}
