package app.api

import app.response.IndexResponse
import response.Response2
import typetoken.TypeTokenBase

/**
 * Same type argument as DataInfoResponse; both yield Response2<IndexResponse> data.
 */
class DataInfoResponseAlt : TypeTokenBase<Response2<IndexResponse>>()
