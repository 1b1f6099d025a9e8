package api.verification

import response.Response2
import typetoken.TypeTokenBase

/**
 * A named subclass keeps Response2<Any> available at runtime despite erasure.
 */
class VerificationStatusTypeToken : TypeTokenBase<Response2<Any>>()
