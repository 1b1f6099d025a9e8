package app.futures.api4

import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2<Boolean>; kept as a distinct class from the other Boolean results.
 */
class BooleanResultN : TypeTokenBase<Response2<Boolean>>()
