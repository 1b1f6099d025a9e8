package com.landaza.grid.repo.net

import com.google.gson.reflect.TypeToken
import response.Response2

/**
 * Payload is a Response2 holding a list of GridBotStrategyPo rows.
 */
class GridTradeRecordListCall : TypeToken<Response2<List<GridBotStrategyPo>>>()
