package com.landaza.grid.repo.net

import response.ApiResponse
import vc.a_2

/**
 * The type argument sets the expected shape: a response wrapping a non-null list of matched items.
 */
internal class BotsHeaderComposable : a_2<ApiResponse<List<GridBotMatchedItemPo>>>()
