package initializers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The saveable-state initializer that com/landaza/portfolio/dashboard/PortfolioOverviewSections builds
 * (kind 11, the only kind built): the chart-visible flag. It starts hidden, as the twin
 * PortfolioOverviewSection's chart flag does (lambdas.StateFactory kind 14).
 */
class StateInitializer(val kind: Int) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
