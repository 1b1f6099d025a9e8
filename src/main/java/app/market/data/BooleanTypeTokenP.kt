package app.market.data

import response.Response2
import typing.TypeTokenBase

/**
 * Subclass so the Response2<Boolean> type is kept for callers reading .type.
 */
class BooleanTypeTokenP : TypeTokenBase<Response2<Boolean>>()
