package stage.rh

import response.Response2
import vc.a_2

/**
 * Subclassing records Response2<Any>, so the payload keeps no specific type.
 */
class ObjectTypeToken : a_2<Response2<Any>>()
