package app.wallet.responses

import response.Response2
import token.TypeTokenBase

/**
 * The list element type is Any, so items carry no declared element type.
 */
class ObjectListType : TypeTokenBase<Response2<List<Any>>>()
