package com.landaza.grid.repo.net

import response.Response2
import vc.a_2

/**
 * The payload type is Any, so callers must inspect or cast the body themselves.
 */
class GridBotDetailCall : a_2<Response2<Any>>()
