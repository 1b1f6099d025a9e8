package app.market.data

import response.Response2
import typing.TypeTokenBase

/**
 * Subclass so the Response2<String> type is kept for callers reading .type.
 */
class StringTypeToken : TypeTokenBase<Response2<String>>()
