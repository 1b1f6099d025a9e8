package app.futures.api4

import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2<Boolean>, another separately declared class sharing this type argument.
 */
class BooleanResultV : TypeTokenBase<Response2<Boolean>>()
