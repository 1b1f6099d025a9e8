/*
 * Fetches the page after the current one for the marketplace view model and appends it to the
 * shown list. It reads sort, query and page index from the model, drops the result if sort or
 * filter changed meanwhile, and writes back the merged page, page index and fetch time;
 * loadingMoreState is cleared at the end after success or failure, so loadMore can run again.
 */
package com.landaza.grid.perp.marketplace

import android.os.SystemClock
import android.util.Log
import com.landaza.util.AppConfig
import kotlinx.coroutines.flow.updateAndGet
import app.grid.data.MarketplacePage

class PerpGridMarketplaceViewModelLoadMore(
    private val model: PerpGridMarketplaceViewModel,
) {
    suspend operator fun invoke() {
        // Example: with pages 1 and 2 merged, pageIndexState is 2 and page 3 is requested.
        val nextPage = model.pageIndexState.value + 1
        val sortOrder = model.sort.value
        val search = model.query.value

        model.repository.fetchMarketplace(sortOrder, search, nextPage, PAGE_SIZE)
            .onSuccess { pageResult ->
                if (!model.isStale(sortOrder, search)) {
                    model.lastFetchTime = SystemClock.elapsedRealtime()

                    // distinctBy over the reversed list keeps the last occurrence, so for a repeated
                    // strategyId the newly fetched entry wins. Total and snapshot time come from the new page,
                    // and a null page stays null.
                    val merged = model.pageState.updateAndGet { current ->
                        current?.let {
                            MarketplacePage(
                                ArrayList((it.grids + pageResult.grids).asReversed().distinctBy { grid -> grid.strategyId }.asReversed()),
                                pageResult.total,
                                pageResult.snapshotTime,
                            )
                        }
                    }
                    // If a reset cleared the list meanwhile, the merge yields null and the index
                    // is not advanced.
                    if (merged != null) {
                        model.pageIndexState.value = nextPage
                    }
                }
            }.onFailure { t ->
                val message = "marketplace loadMore failed: ${t.message}"
                if (AppConfig.isDebug) {
                    Log.d(TAG_VM, message)
                }
            }

        model.loadingMoreState.value = false
    }

}
