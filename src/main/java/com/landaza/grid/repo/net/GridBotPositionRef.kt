/*
 * Captures Response2<GridBotBalancePo> as a runtime generic type for Gson deserialization.
 */
package com.landaza.grid.repo.net

import com.google.gson.reflect.TypeToken
import response.Response2

class GridBotPositionRef : TypeToken<Response2<GridBotBalancePo>>()
