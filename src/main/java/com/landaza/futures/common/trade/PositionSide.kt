/*
 * Position sides whose values repeat their names; the companion can host extensions.
 */
package com.landaza.futures.common.trade

enum class PositionSide(val value: String) {
    SHORT("SHORT"), LONG("LONG"), BOTH("BOTH");

    companion object
}
