package com.landaza.spot.classic.trade

import response.Response2
import typetoken.TypeTokenBase

/**
 * The payload type is left as Any?, so Gson picks its own representation for the data.
 */
class ResultTypeToken : TypeTokenBase<Response2<Any?>>()
