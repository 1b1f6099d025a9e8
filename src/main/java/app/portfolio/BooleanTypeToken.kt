package app.portfolio

import response.Response2
import typetoken.TypeTokenBase

/** The response type of a request whose data is a Boolean (the fee-burn switch update). */
class BooleanTypeToken : TypeTokenBase<Response2<Boolean>>()
