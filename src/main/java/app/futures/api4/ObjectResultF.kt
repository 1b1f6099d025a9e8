package app.futures.api4

import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2<Any> again, so nothing here fixes the payload's shape.
 */
class ObjectResultF : TypeTokenBase<Response2<Any>>()
