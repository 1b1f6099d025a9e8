package app.remote

import response.Response2
import typetoken.TypeTokenBase

/**
 * Declares a mutable list of Any, and the superclass argument survives erasure.
 */
class ObjectListResultTask : TypeTokenBase<Response2<MutableList<Any>>>() {}
