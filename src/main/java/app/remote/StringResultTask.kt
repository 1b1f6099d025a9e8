package app.remote

import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 whose String payload is declared nullable, kept past erasure.
 */
class StringResultTask : TypeTokenBase<Response2<String?>>() {}
