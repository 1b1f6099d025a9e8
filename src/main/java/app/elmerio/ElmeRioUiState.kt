/*
 * Holds the state for a monthly profit-and-loss view: scope, view mode, month, load state, total,
 * calendar cells, bars and a flag for moving forward.
 */
package app.elmerio

import com.landaza.portfolio.elmerio.model.PnlAccountScope
import com.landaza.portfolio.elmerio.model.PnlLoadState
import com.landaza.portfolio.elmerio.model.PnlViewMode
import java.math.BigDecimal
import java.time.YearMonth

/**
 * All properties are read-only, so any state change means building a new instance, for example
 * with copy().
 */
data class ElmeRioUiState(
    val scope: PnlAccountScope,
    @JvmField val viewMode: PnlViewMode,
    @JvmField val yearMonth: YearMonth,
    @JvmField val loadState: PnlLoadState,
    @JvmField val monthTotal: BigDecimal,
    @JvmField val cells: List<PnlDayCell>,
    @JvmField val bars: List<PnlBar>,
    val canGoNext: Boolean
)
