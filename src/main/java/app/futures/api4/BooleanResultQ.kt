package app.futures.api4

import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2<Boolean>; a separate class with the same argument as its siblings.
 */
class BooleanResultQ : TypeTokenBase<Response2<Boolean>>()
