package app.api

import response.Response2
import typetoken.TypeTokenBase

/**
 * Same Response2<Any> as ObjectResponse; callers must cast the data.
 */
class ObjectResponseAlt4 : TypeTokenBase<Response2<Any>>()
