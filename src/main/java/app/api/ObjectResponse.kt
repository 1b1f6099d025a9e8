package app.api

import response.Response2
import typetoken.TypeTokenBase

/**
 * Data stays untyped as Any; callers must cast it themselves.
 */
class ObjectResponse : TypeTokenBase<Response2<Any>>()
