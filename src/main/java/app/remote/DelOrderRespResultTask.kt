package app.remote

import app.resp.model.DelOrderResp
import response.Response2
import typetoken.TypeTokenBase

/**
 * A single DelOrderResp payload inside Response2, not a list.
 */
class DelOrderRespResultTask : TypeTokenBase<Response2<DelOrderResp>>() {}
