package com.landaza.futures.features.twap

import com.google.gson.reflect.TypeToken

/**
 * Type token for a map of string parameters.
 */
class TwapParamsTypeToken : TypeToken<Map<String, String>>()
