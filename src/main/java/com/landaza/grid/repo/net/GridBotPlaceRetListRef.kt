package com.landaza.grid.repo.net

import response.Response2
import vc.a_2

/**
 * Subclassing keeps Response2<List<GridBotAssetPo>> in the supertype signature despite type
 * erasure.
 */
class GridBotPlaceRetListRef : a_2<Response2<List<GridBotAssetPo>>>()
