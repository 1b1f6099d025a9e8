package api2

import response.Response2
import typetoken.TypeTokenBase

/**
 * Keeps Response2<Any> available at runtime, leaving the payload untyped.
 */
class ObjectResponseTypeToken : TypeTokenBase<Response2<Any>>()
