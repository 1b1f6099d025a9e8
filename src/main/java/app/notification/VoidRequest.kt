package app.notification

import response.Response2
import vc.a_2

/**
 * Declared only to fix the generic argument to Response2<Any>; it adds no members.
 */
class VoidRequest : a_2<Response2<Any>>()
