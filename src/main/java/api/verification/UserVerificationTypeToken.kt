package api.verification

import response.Response2
import typetoken.TypeTokenBase

/**
 * A named subclass keeps the generic argument Response2<Any>, which erasure would otherwise drop.
 */
class UserVerificationTypeToken : TypeTokenBase<Response2<Any>>()
