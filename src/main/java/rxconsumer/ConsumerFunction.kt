package rxconsumer

import io.reactivex.functions.Consumer

/**
 * An Rx consumer that hands each value to [function], as OpenOrderActionDispatcher (kind 14)
 * subscribes a CampaignStageViewModel observer with it (kind 17).
 */
class ConsumerFunction(
    val function: Function1<*, *>,
    val kind: Int,
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (function as Function1<Any?, Any?>).invoke(value)
    }
}
