package app.futures.api4

import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2<String>, same argument as StringResult and StringResultD.
 */
class StringResultH : TypeTokenBase<Response2<String>>()
