package app.remote

import response.Response2
import typetoken.TypeTokenBase

/**
 * Same type argument as AnyResultTask and AnyResultRequest.
 */
class ObjectResultRequest : TypeTokenBase<Response2<Any?>>() {}
