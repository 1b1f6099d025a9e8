/*
 * Fetches one strategy's matched info by running matchedInfoRequest inside runOrNull, giving a
 * nullable result.
 */
package com.landaza.grid.repo

import com.landaza.grid.repo.net.GridBotMatchedInfoPo

suspend fun GridRepositoryImpl.matchedInfoAsync(id: Long, isSubAccount: Boolean): GridBotMatchedInfoPo? {
    return runOrNull { matchedInfoRequest(id, isSubAccount) }
}
