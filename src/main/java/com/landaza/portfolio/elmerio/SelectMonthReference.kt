package com.landaza.portfolio.elmerio

import java.time.YearMonth
import kotlin.jvm.internal.FunctionReferenceImpl

private class SelectMonthReference(viewModel: ElmeRioViewModel) :
    FunctionReferenceImpl(
        1,
        viewModel,
        ElmeRioViewModel::class.java,
        "selectMonth",
        "selectMonth(Ljava/time/YearMonth;)V",
        0
    ), Function1<YearMonth, Unit> {
    /**
     * Forwards any month unchecked; unlike NextMonthReference, a future month is not rejected
     * here.
     */
    override fun invoke(yearMonth: YearMonth) {
        (receiver as ElmeRioViewModel).selectMonth(yearMonth)
    }
}
