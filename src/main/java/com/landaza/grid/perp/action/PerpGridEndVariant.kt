/*
 * Lists the states a grid can be ended from and derives two UI flags from each.
 */
package com.landaza.grid.perp.action

enum class PerpGridEndVariant {
    NOT_TRIGGERED,

    NO_POSITION,

    OPEN_POSITION,
    ;

    val offersClosePositionChoice: Boolean get() = this == OPEN_POSITION

    /**
     * True for NO_POSITION and OPEN_POSITION.
     */
    val showsOrdersCanceledNotice: Boolean get() = this != NOT_TRIGGERED

    companion object
}
