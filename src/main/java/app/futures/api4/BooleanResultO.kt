package app.futures.api4

import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2<Boolean>, one of several separate classes with this argument.
 */
class BooleanResultO : TypeTokenBase<Response2<Boolean>>()
