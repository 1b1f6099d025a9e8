package app.futures.api4

import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2<Boolean>; several separate classes in this package share this argument.
 */
class BooleanResultD : TypeTokenBase<Response2<Boolean>>()
