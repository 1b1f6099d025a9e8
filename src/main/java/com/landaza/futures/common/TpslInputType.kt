/*
 * Pairs PNL and ROI with fixed integer indexes, 0 and 1.
 */
package com.landaza.futures.common

enum class TpslInputType(val index: Int) {
    PNL(0),
    ROI(1);
}
