/*
 * Captures Response2<GridBotPlaceRet> as a Gson TypeToken for runtime generic information.
 */
package com.landaza.grid.repo.net

import com.google.gson.reflect.TypeToken
import response.Response2

class GridBotOpenItemsCall : TypeToken<Response2<GridBotPlaceRet>>()
