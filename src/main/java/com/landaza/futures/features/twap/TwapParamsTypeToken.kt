package com.landaza.futures.features.twap

import app.reflect.TypeTokenBase

/**
 * Type token for a map of string parameters.
 */
class TwapParamsTypeToken : TypeTokenBase<Map<String, String>>()
