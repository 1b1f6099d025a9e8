package com.landaza.grid.repo.net

import response.Response2
import vc.a_2

/**
 * Payload typed as Any, so no body shape is fixed.
 */
class GridEmptyCallB : a_2<Response2<Any>>()
