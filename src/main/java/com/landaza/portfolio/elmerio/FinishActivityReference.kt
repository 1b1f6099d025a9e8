package com.landaza.portfolio.elmerio


/**
 * Callable wrapper that closes the bound ElmeRioActivity when invoked with no arguments.
 */
// A bound reference to ElmeRioActivity::finish.
class FinishActivityReference(private val receiver: ElmeRioActivity) : Function0<Unit> {
    override fun invoke() {
        (receiver as ElmeRioActivity).finish()
    }
}
