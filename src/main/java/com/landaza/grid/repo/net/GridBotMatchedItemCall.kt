package com.landaza.grid.repo.net

import com.google.gson.reflect.TypeToken
import response.Response2

/**
 * The Response2 payload type declared here is GridBotUpdateRet, and callers read that type.
 */
class GridBotMatchedItemCall : TypeToken<Response2<GridBotUpdateRet>>()
