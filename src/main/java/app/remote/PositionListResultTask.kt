/*
 * Gson type token capturing Response2 wrapping a List of TradeDetail, keeping nested generics.
 */
package app.remote

import app.resp.model.TradeDetail
import com.google.gson.reflect.TypeToken
import response.Response2

class PositionListResultTask : TypeToken<Response2<List<TradeDetail>>>() {}
