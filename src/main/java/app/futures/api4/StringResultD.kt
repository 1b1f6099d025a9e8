package app.futures.api4

import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2<String>, matching StringResult but kept as its own class.
 */
class StringResultD : TypeTokenBase<Response2<String>>()
