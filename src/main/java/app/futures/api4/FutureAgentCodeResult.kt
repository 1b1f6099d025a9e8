package app.futures.api4

import app.futures.bean.FutureAgentCodeResBean
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping FutureAgentCodeResBean; the subclass keeps the full generic type.
 */
class FutureAgentCodeResult : TypeTokenBase<Response2<FutureAgentCodeResBean>>()
