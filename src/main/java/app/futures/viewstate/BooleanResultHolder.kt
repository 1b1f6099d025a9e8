package app.futures.viewstate

import response.Response2
import typetoken.TypeTokenBase

/**
 * Subclassing keeps Response2<Boolean> in the class signature, where erasure would otherwise drop
 * it.
 */
class BooleanResultHolder : TypeTokenBase<Response2<Boolean>>()
