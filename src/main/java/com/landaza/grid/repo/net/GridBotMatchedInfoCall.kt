package com.landaza.grid.repo.net

import response.Response2
import vc.a_2

/**
 * The payload type is Any, so nothing here fixes the shape of the body.
 */
class GridBotMatchedInfoCall : a_2<Response2<Any>>()
