package app.api

import response.Response2
import typetoken.TypeTokenBase

/**
 * The list element type is Any, so each item needs a cast.
 */
class ObjectListResponse : TypeTokenBase<Response2<List<Any>>>()
