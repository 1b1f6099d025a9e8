package app.api

import app.response.FastActionResponse
import response.Response2
import typetoken.TypeTokenBase

/**
 * Same type argument as ConfigResponse; both yield FastActionResponse data.
 */
class ConfigResponseAlt : TypeTokenBase<Response2<FastActionResponse>>()
