package app.remote

import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 of nullable Any. The superclass type argument stays readable at runtime.
 */
class AnyResultTask : TypeTokenBase<Response2<Any?>>() {}
