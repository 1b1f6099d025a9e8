package app.domain

import response.Response2
import reflect.TypeTokenBase

/**
 * Subclassing keeps Response2<Any> in this class's generic supertype at runtime.
 */
class DomainRequestTwo: TypeTokenBase<Response2<Any>>()
