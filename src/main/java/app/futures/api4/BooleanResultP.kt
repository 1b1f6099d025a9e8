package app.futures.api4

import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2<Boolean>, matching the other Boolean results but declared on its own.
 */
class BooleanResultP : TypeTokenBase<Response2<Boolean>>()
