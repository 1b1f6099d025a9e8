package app.api

import response.Response2
import typetoken.TypeTokenBase

/**
 * Data parses to String; the named subclass preserves that type argument.
 */
class StringResponse : TypeTokenBase<Response2<String>>()
