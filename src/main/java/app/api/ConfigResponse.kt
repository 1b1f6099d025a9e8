package app.api

import app.response.FastActionResponse
import response.Response2
import typetoken.TypeTokenBase

/**
 * The named subclass keeps Response2<FastActionResponse> in its superclass signature for
 * reflection.
 */
class ConfigResponse : TypeTokenBase<Response2<FastActionResponse>>()
