package app.futures.api4

import response.Response2
import typetoken.TypeTokenBase

/**
 * Same Response2<Any> as ObjectResult, so the payload shape stays unfixed.
 */
class ObjectResultC : TypeTokenBase<Response2<Any>>()
