package androidx.compose.foundation.relocation

import com.landaza.futures.common.twap.model.TwapStatus
import com.landaza.futures.features.twap.TwapRequestCallable
import com.landaza.futures.features.twap.TwapViewModel

/**
 * A TWAP order's sub-order request for one page, in the order the order-detail refreshes capture it
 * (status, page, strategy id, view model): the job of [TwapRequestCallable], whose subscribed callback
 * it returns (null when there is no request).
 */
class f_2(
    private val status: TwapStatus,
    private val page: Int,
    private val strategyId: String,
    private val model: TwapViewModel,
) : () -> Any? {
    override fun invoke(): Any? = TwapRequestCallable(status, strategyId, page, model).invoke()
}
