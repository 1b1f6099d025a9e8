/*
 * Fetches one strategy's open items by running openItemsRequest inside runOrNull, giving a
 * nullable result.
 */
package com.landaza.grid.repo

import com.landaza.grid.repo.net.GridBotOpenItemsPo

suspend fun GridRepositoryImpl.openItemsAsync(id: Long, isSubAccount: Boolean): GridBotOpenItemsPo? {
    return runOrNull { openItemsRequest(id, isSubAccount) }
}
