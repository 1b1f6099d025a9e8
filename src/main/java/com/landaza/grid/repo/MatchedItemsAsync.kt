/*
 * Fetches one strategy's matched items by running matchedItemsRequest inside runOrNull, giving a
 * nullable list.
 */
package com.landaza.grid.repo

import com.landaza.grid.repo.net.GridBotMatchedItemPo

suspend fun GridRepositoryImpl.matchedItemsAsync(id: Long, isSubAccount: Boolean): List<GridBotMatchedItemPo>? {
    return runOrNull { matchedItemsRequest(id, isSubAccount) }
}
