package app.remote

import app.resp.model.TradeDetail
import response.Response2
import typetoken.TypeTokenBase

/**
 * Position results use TradeDetail elements, and the type argument survives erasure.
 */
class PositionListResultTask : TypeTokenBase<Response2<List<TradeDetail>>>() {}
