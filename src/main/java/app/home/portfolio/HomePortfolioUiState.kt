/*
 * Immutable screen state for the home portfolio card. It starts as loading, with "--"
 * placeholders, a null profit value, no chart points and the H24 range, and it can be changed
 * through copy.
 */
package app.home.portfolio

import com.landaza.data.beans.DexLineChartDateEnum
import com.landaza.data.beans.PortFolioLineChartBean
import java.math.BigDecimal

data class HomePortfolioUiState(
    val isLoading: Boolean = true,
    val showBalance: Boolean = true,
    val portfolioValue: String = "--",
    val profitAndLoss: String = "--",
    val profitAndLossValue: BigDecimal? = null,
    val profitAndLossPercentage: String = "--",
    val lineChartData: List<PortFolioLineChartBean> = emptyList(),
    val selectedDate: DexLineChartDateEnum = DexLineChartDateEnum.H24
)
