/*
 * Streams a recommendation for one symbol: Loading is emitted before the repository fetch, so
 * collectors see progress while the fetch suspends.
 */
package com.landaza.grid.perp.trade

import com.landaza.grid.repo.GridRepository
import kotlinx.coroutines.flow.FlowCollector

/** Emits Loading, then Ready on success or Unavailable on failure. */
internal suspend fun FlowCollector<RecommendationState>.collectRecommendation(
    repository: GridRepository,
    symbol: String,
) {
    emit(RecommendationState.Loading)
    val result = repository.fetchUserData(symbol)
    // Any failure becomes Unavailable whatever its cause, and its exception is not passed on.
    emit(
        result.fold(
            onSuccess = { RecommendationState.Ready(it) },
            onFailure = { RecommendationState.Unavailable },
        ),
    )
}
