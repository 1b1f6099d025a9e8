package com.landaza.grid.repo.net

import response.Response2
import vc.a_2

/**
 * The Response2 payload type declared here is GridBotUpdateRet, and callers read that type.
 */
class GridBotMatchedItemCall : a_2<Response2<GridBotUpdateRet>>()
