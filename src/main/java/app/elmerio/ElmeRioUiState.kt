package app.elmerio

import com.landaza.portfolio.elmerio.model.PnlAccountScope
import com.landaza.portfolio.elmerio.model.PnlLoadState
import com.landaza.portfolio.elmerio.model.PnlViewMode
import java.math.BigDecimal
import java.time.YearMonth

/**
 * This is immutable. Change it through copy() so each update is a new value.
 */
data class ElmeRioUiState(
    val scope: PnlAccountScope,
    val viewMode: PnlViewMode,
    val yearMonth: YearMonth,
    val loadState: PnlLoadState,
    val monthTotal: BigDecimal,
    val cells: List<PnlDayCell>,
    val bars: List<PnlBar>,
    val canGoNext: Boolean
)
