package app.api

import response.Response2
import typetoken.TypeTokenBase

/**
 * Data parses to Boolean; the named subclass preserves that type argument.
 */
class BooleanResponse : TypeTokenBase<Response2<Boolean>>()
