package app.futures.api4

import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping a String-to-String Map, with both key and value types kept.
 */
class StringMapResult : TypeTokenBase<Response2<Map<String, String>>>()
