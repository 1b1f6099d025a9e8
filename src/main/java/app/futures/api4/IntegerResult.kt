package app.futures.api4

import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2<Int>, the only integer payload type in this package.
 */
class IntegerResult : TypeTokenBase<Response2<Int>>()
