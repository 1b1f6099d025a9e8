package app.api

import response.Response2
import typetoken.TypeTokenBase

/**
 * Same type argument as ObjectResponse: the data is left as Any.
 */
class ObjectResponseAlt1 : TypeTokenBase<Response2<Any>>()
