/*
 * Gson type token capturing a nullable ApiResponse that wraps a nullable GridBotOpenItemsPo.
 */
package com.landaza.grid.repo.net

import com.google.gson.reflect.TypeToken
import response.ApiResponse

internal class GridBotAccountInfoResponse : TypeToken<ApiResponse<GridBotOpenItemsPo?>?>()
