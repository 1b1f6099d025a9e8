package app.remote

import response.Response2
import typetoken.TypeTokenBase

/**
 * Same type argument as AnyResultTask, declared as a distinct class.
 */
class AnyResultRequest : TypeTokenBase<Response2<Any?>>() {
}
