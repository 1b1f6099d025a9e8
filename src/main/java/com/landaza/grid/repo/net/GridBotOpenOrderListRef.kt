package com.landaza.grid.repo.net

import response.Response2
import vc.a_2

/**
 * The payload type is a raw String, so callers decode the body themselves.
 */
class GridBotOpenOrderListRef : a_2<Response2<String>>()
