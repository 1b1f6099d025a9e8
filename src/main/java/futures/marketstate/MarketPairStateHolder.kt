package futures.marketstate

import app.viewmodel.base.InjectedViewModel
import com.landaza.data.beans.FutureMarketPair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Base for view models that hold the current [FutureMarketPair] and expose its changes without repeats.
 */
abstract class MarketPairStateHolder : InjectedViewModel() {
    val pairState = MutableStateFlow<FutureMarketPair?>(null)

    /**
     * Two pairs count as the same when symbol and reverseBase match, so other field changes never
     * emit; consecutive nulls also emit once.
     */
    val pairFlow: Flow<FutureMarketPair?> = pairState.distinctUntilChanged { old, new ->
        old?.symbol == new?.symbol && old?.reverseBase == new?.reverseBase
    }
}
