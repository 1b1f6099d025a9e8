package app.api

import app.response.IndexResponse
import response.Response2
import typetoken.TypeTokenBase

/**
 * The named subclass keeps Response2<IndexResponse> in its superclass signature for reflection.
 */
class DataInfoResponse : TypeTokenBase<Response2<IndexResponse>>()
