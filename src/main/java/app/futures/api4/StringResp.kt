package app.futures.api4

import response.Response2
import typetoken.TypeTokenBase

/**
 * For responses whose payload is a plain string; the wrapper type stays visible.
 */
class StringResp : TypeTokenBase<Response2<String>>()
