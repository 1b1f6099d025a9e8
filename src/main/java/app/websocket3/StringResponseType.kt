package app.websocket3

import response.Response2
import typetoken.TypeTokenBase

/**
 * Subclass keeps Response2<String> available at runtime for parsing.
 */
class StringResponseType : TypeTokenBase<Response2<String>>()
