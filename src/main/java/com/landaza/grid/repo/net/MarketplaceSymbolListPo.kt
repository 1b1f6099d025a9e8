/*
 * Pairs a list of symbol strings with a Long snapshotTime.
 */
package com.landaza.grid.repo.net

/**
 * With no arguments, the object holds no symbols and a snapshotTime of 0.
 */
data class MarketplaceSymbolListPo(
    @sc.c("symbols")
    @sc.a_2
    val symbols: List<String> = emptyList(),
    @sc.c("snapshotTime")
    @sc.a_2
    val snapshotTime: Long = 0L
)
