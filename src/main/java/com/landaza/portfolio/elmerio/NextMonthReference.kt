package com.landaza.portfolio.elmerio

import java.time.YearMonth
import kotlin.jvm.internal.FunctionReferenceImpl

private class NextMonthReference(viewModel: ElmeRioViewModel) :
    FunctionReferenceImpl(
        0,
        viewModel,
        ElmeRioViewModel::class.java,
        "goNextMonth",
        "goNextMonth()V",
        0
    ), Function0<Unit> {
    override fun invoke() {
        val viewModel = receiver as ElmeRioViewModel
        val target = viewModel.mutableState.value.yearMonth.plusMonths(1)
        // A month after the current month in the view model's zone is never selected; at the
        // current month this does nothing.
        if (target.isAfter(YearMonth.now(viewModel.zone))) return
        viewModel.selectMonth(target)
    }
}
