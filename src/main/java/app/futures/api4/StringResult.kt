package app.futures.api4

import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2<String>; StringResultD and StringResultH declare the same argument.
 */
class StringResult : TypeTokenBase<Response2<String>>()
