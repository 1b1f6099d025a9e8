/*
 * Queries matched items through api; orEmpty turns a null reply into an empty list.
 */
package com.landaza.grid.repo

import com.landaza.grid.repo.net.GridBotMatchedItemPo

suspend fun GridRepositoryImpl.matchedItemsRequest(id: Long, isSubAccount: Boolean): List<GridBotMatchedItemPo> {
    return api.queryGridMatchedItems(id, 1, 20, isSubAccount).orEmpty()
}
