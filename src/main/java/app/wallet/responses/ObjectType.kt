package app.wallet.responses

import response.Response2
import token.TypeTokenBase

/**
 * The payload type is Any, so the content has no declared type.
 */
class ObjectType : TypeTokenBase<Response2<Any>>()
