/*
 * Captures Response2 of a GridBotRecommendPo as a full generic type for Gson.
 */
package com.landaza.grid.repo.net

import com.google.gson.reflect.TypeToken
import response.Response2

class GridBotSettingsCall : TypeToken<Response2<GridBotRecommendPo>>()
