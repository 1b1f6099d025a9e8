package com.landaza.portfolio.elmerio

import kotlin.jvm.internal.FunctionReferenceImpl

private class RetryReference(viewModel: ElmeRioViewModel) :
    FunctionReferenceImpl(
        0,
        viewModel,
        ElmeRioViewModel::class.java,
        "retry",
        "retry()V",
        0
    ), Function0<Unit> {
    override fun invoke() {
        val viewModel = receiver as ElmeRioViewModel
        // Reloads the month held in state, not the current month, so a retry keeps the selected
        // month.
        viewModel.loadCalendar(viewModel.mutableState.value.yearMonth)
    }
}
