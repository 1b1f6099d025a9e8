/*
 * Captures Response2<GridBotDetailPo> as a runtime generic type for Gson deserialization.
 */
package com.landaza.grid.repo.net

import com.google.gson.reflect.TypeToken
import response.Response2

class GridBotRecommendRef : TypeToken<Response2<GridBotDetailPo>>()
