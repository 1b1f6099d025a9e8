package com.landaza.portfolio.elmerio

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Callable wrapper that closes the bound ElmeRioActivity when invoked with no arguments.
 */
private class FinishActivityReference(activity: ElmeRioActivity) :
    FunctionReferenceImpl(
        0,
        activity,
        ElmeRioActivity::class.java,
        "finish",
        "finish()V",
        0
    ), Function0<Unit> {
    override fun invoke() {
        (receiver as ElmeRioActivity).finish()
    }
}
