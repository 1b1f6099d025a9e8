package com.landaza.grid.model

/** Whether a strategy is a direct copy of the original strategy or a reverse-mapped one. */
enum class GridCopyType {
    /** Direct copy of the original strategy. */
    COPY,
    /** Reverse-mapped strategy. */
    REVERSE,
}
