package com.landaza.portfolio.elmerio

import kotlin.jvm.internal.FunctionReferenceImpl

private class PreviousMonthReference(viewModel: ElmeRioViewModel) :
    FunctionReferenceImpl(
        0,
        viewModel,
        ElmeRioViewModel::class.java,
        "goPreviousMonth",
        "goPreviousMonth()V",
        0
    ), Function0<Unit> {
    override fun invoke() {
        val viewModel = receiver as ElmeRioViewModel
        // minusMonths crosses year boundaries, so January steps back to December of the prior
        // year.
        viewModel.selectMonth(viewModel.mutableState.value.yearMonth.minusMonths(1))
    }
}
