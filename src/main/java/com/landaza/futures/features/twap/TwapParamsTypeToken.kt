package com.landaza.futures.features.twap

import types.TypeTokenBase

/**
 * Type token for a map of string parameters.
 */
class TwapParamsTypeToken : TypeTokenBase<Map<String, String>>()
