package app.futures.api4

import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2<Boolean>, declared separately from the other Boolean result classes.
 */
class BooleanResultG : TypeTokenBase<Response2<Boolean>>()
