package com.landaza.grid.repo.net

import response.ApiResponse
import vc.a_2

/**
 * Both the response and its payload are nullable, so callers must check for null at each level.
 */
internal class GridBotAccountInfoResponse : a_2<ApiResponse<GridBotOpenItemsPo?>?>()
