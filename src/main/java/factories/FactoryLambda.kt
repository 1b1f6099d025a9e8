package factories

import com.landaza.compose.components.market.MarketListFilterData
import com.landaza.compose.components.market.MarketListFilterSort

/**
 * The factories that a lazy value of the market list is built from; each kind is one of them.
 * Kind 1 is MarketListFilterData's default: every column unsorted, the edit icon shown.
 */
class FactoryLambda(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> {
            val sort = MarketListFilterSort.Default
            MarketListFilterData(sort, sort, sort, sort, true, 0)
        }
        else -> throw IllegalArgumentException("FactoryLambda: no factory of kind $kind")
    }
}
