/*
 * Nests an enum of three repayment states; the class holds nothing else.
 */
package com.landaza.futures.borrowrepay

class CollateralRepayViewModel {
    enum class CollateralRepaymentState {
        COUNTDOWN,
        IDLE,
        FINISHED
    }
}
