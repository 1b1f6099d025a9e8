package app.flag

import response.Response2
import vc.a_2

/**
 * Declared only to fix the generic argument to Response2<Boolean>; it adds no members.
 */
class BooleanFlagRequest : a_2<Response2<Boolean>>()
