package com.landaza.grid.repo

/**
 * The symbol filter options for the history filter = the distinct symbols of the
 * first 200 history strategies, sorted.
 */
internal suspend fun fetchHistoryFilterOptions(repo: GridRepositoryImpl): List<String> =
    repo.api.queryGridHistory(page = 1, rows = 200)
        .orEmpty()
        .map { it.symbol }
        .distinct()
        .sorted()
