package app.api

import response.Response2
import typetoken.TypeTokenBase

/**
 * Same type argument as StringResponse; both yield String data.
 */
class StringResponseAlt : TypeTokenBase<Response2<String>>()
