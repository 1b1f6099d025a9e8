package app.futures.api4

import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2<Boolean>; this class and its Boolean siblings stay distinct types.
 */
class BooleanResultI : TypeTokenBase<Response2<Boolean>>()
