/*
 * Captures Response2 of a GridBotUpdateRet as a full generic type for Gson.
 */
package com.landaza.grid.repo.net

import com.google.gson.reflect.TypeToken
import response.Response2

class GridBotUpdateCall : TypeToken<Response2<GridBotUpdateRet>>()
