/*
 * Captures Response2<List<GridBotAssetPo>> as a runtime generic type for Gson deserialization.
 */
package com.landaza.grid.repo.net

import com.google.gson.reflect.TypeToken
import response.Response2

class GridBotPlaceRetListRef : TypeToken<Response2<List<GridBotAssetPo>>>()
