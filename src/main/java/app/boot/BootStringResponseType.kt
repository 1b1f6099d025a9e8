package app.boot

import response.Response2
import typetoken.TypeTokenBase

/**
 * Subclass keeps Response2<String> available at runtime for boot parsing.
 */
class BootStringResponseType : TypeTokenBase<Response2<String>>()
