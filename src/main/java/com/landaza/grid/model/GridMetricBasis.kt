package com.landaza.grid.model

/** Basis for grid P&L accounting: matched or realized. */
enum class GridMetricBasis(val rawValue: String) {
    /**
     * rawValue is lowercase and differs from name, so lookups by name won't match it.
     */
    MATCHED("matched"),
    REALIZED("realized");

    companion object
}
