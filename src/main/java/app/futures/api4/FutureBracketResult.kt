package app.futures.api4

import com.landaza.futures.api.bean.FutureBracketResp
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping FutureBracketResp, kept through the subclass's generic supertype.
 */
class FutureBracketResult : TypeTokenBase<Response2<FutureBracketResp>>()
