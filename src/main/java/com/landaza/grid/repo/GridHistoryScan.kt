package com.landaza.grid.repo

import app.grid.data.GridStrategy

/**
 * Fetches history pages starting at [page] until at least one wire row maps to a strategy,
 * a page comes back with fewer than [pageSize] rows, or [maxWirePagesPerRequest] pages have
 * been read. Rows the mapper turns into null are skipped.
 */
internal suspend fun <Wire> scanHistoryPages(
    page: Int,
    pageSize: Int,
    maxWirePagesPerRequest: Int,
    fetch: suspend (Int) -> List<Wire>,
    mapper: (Wire) -> GridStrategy?,
): GridHistoryPage {
    require(pageSize > 0) { "limit must be positive, was $pageSize" }
    require(page > 0) { "page must be 1-based, was $page" }

    val rows = ArrayList<GridStrategy>()
    var currentPage = page
    var wirePagesRead = 0
    var exhausted = false

    // If maxWirePagesPerRequest is zero or less, nothing is fetched: rows are empty and nextPage
    // equals page.
    while (wirePagesRead < maxWirePagesPerRequest) {
        val wire = fetch(currentPage)
        // nextPage ends one past the last page read, e.g. start 3 with two reads gives 5.
        currentPage += 1
        wirePagesRead += 1
        // A short page ends the data, e.g. pageSize 20 with 7 rows.
        exhausted = wire.size < pageSize

        wire.forEach { item -> mapper(item)?.let { rows.add(it) } }

        // A full page whose rows all map to null keeps scanning.
        if (rows.isNotEmpty() || exhausted) break
    }

    return GridHistoryPage(
        rows = rows,
        nextPage = currentPage,
        exhausted = exhausted,
    )
}
