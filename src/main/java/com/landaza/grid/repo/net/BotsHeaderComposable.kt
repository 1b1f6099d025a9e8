/*
 * Captures ApiResponse<List<GridBotMatchedItemPo>> as a Gson type token for generic
 * deserialization.
 */
package com.landaza.grid.repo.net

import com.google.gson.reflect.TypeToken
import response.ApiResponse

internal class BotsHeaderComposable : TypeToken<ApiResponse<List<GridBotMatchedItemPo>>>()
