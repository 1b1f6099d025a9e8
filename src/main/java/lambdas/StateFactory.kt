package lambdas

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The saveable-state initializer that com/landaza/portfolio/dashboard/PortfolioOverviewSection builds
 * (kind 14, the only kind built): the chart's expanded flag, which starts collapsed (the mini chart).
 */
class StateFactory(val kind: Int) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
