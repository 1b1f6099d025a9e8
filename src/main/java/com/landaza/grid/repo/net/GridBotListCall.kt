/*
 * Captures Response2 of a GridBotPositionPo list as a full generic type, so Gson can read it at
 * runtime.
 */
package com.landaza.grid.repo.net

import com.google.gson.reflect.TypeToken
import response.Response2

class GridBotListCall : TypeToken<Response2<List<GridBotPositionPo>>>()
