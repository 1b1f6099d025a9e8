/*
 * Captures the generic type ApiResponse<List<GridBotOpenOrderPo?>?> so Gson can deserialize it.
 */
package com.landaza.grid.repo.net

import com.google.gson.reflect.TypeToken
import response.ApiResponse

internal class AgentSigner : TypeToken<ApiResponse<List<GridBotOpenOrderPo?>?>>()
