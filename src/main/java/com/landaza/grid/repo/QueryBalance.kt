/*
 * Passes one bot id straight to the API balance query, with no wrapper.
 */
package com.landaza.grid.repo

import com.landaza.grid.repo.net.GridBotBalancePo

internal suspend fun GridRepositoryImpl.queryBalance(id: Long): GridBotBalancePo? =
  api.queryGridBalance(id)
