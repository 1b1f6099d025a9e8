package com.landaza.grid.repo.net

import response.Response2
import vc.a_2

/**
 * Payload is a Response2 holding one GridBotMatchedInfoPo.
 */
class GridPoCall : a_2<Response2<GridBotMatchedInfoPo>>()
