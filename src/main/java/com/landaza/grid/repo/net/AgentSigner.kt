package com.landaza.grid.repo.net

import response.ApiResponse
import vc.a_2

/**
 * Both the list and each of its entries may be null, so every entry needs its own check.
 */
internal class AgentSigner : a_2<ApiResponse<List<GridBotOpenOrderPo?>?>>()
