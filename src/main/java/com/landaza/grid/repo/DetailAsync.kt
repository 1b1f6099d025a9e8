package com.landaza.grid.repo

import com.landaza.grid.repo.net.GridBotDetailPo

/**
 * The result is non-nullable and the call has no runOrNull wrapper, unlike balanceAsync.
 */
internal suspend fun GridRepositoryImpl.detailAsync(
  id: Long,
  isSubAccount: Boolean,
): GridBotDetailPo = api.queryGridDetail(id, isSubAccount)
