package app.futures.api4

import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2<Boolean>, declared as its own class despite matching several others.
 */
class BooleanResultH : TypeTokenBase<Response2<Boolean>>()
