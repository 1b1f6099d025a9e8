package app.futures.api5

import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 with an Any payload, for replies whose data is untyped.
 */
class GenericResultType : TypeTokenBase<Response2<Any>>()
