package app.wallet.responses

import response.Response2
import token.TypeTokenBase

/**
 * As a type argument, Kotlin Boolean is the boxed java.lang.Boolean on the JVM.
 */
class BooleanType: TypeTokenBase<Response2<Boolean>>()
