package com.landaza.spot.classic.trade

import com.landaza.spot.classic.trade.model.SAQResultModel
import response.Response2
import typetoken.TypeTokenBase

/**
 * Captures the full generic type, so Gson keeps SAQResultModel as the payload type.
 */
class SAQResultTypeToken : TypeTokenBase<Response2<SAQResultModel>>()
