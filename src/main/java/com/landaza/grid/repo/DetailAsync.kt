package com.landaza.grid.repo

import com.landaza.grid.repo.net.GridBotDetailPo

/**
 * The call has no runOrNull wrapper, unlike balanceAsync, so a failed request throws; an empty
 * answer gives null.
 */
internal suspend fun GridRepositoryImpl.detailAsync(
  id: Long,
  isSubAccount: Boolean,
): GridBotDetailPo? = api.queryGridDetail(id, isSubAccount)
