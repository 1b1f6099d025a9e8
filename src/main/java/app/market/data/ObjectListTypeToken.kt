package app.market.data

import response.Response2
import typing.TypeTokenBase

/**
 * Subclass so the element type List<Any> is kept for callers reading .type.
 */
class ObjectListTypeToken : TypeTokenBase<Response2<List<Any>>>()
