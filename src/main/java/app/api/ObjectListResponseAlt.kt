package app.api

import response.Response2
import typetoken.TypeTokenBase

/**
 * Same as ObjectListResponse: the list items stay typed as Any.
 */
class ObjectListResponseAlt : TypeTokenBase<Response2<List<Any>>>()
