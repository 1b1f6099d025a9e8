/*
 * Gson type token capturing Response2<RedemptionHistoryModel>, so the generic argument survives
 * erasure.
 */
package app.remote

import app.leverage.token.RedemptionHistoryModel
import com.google.gson.reflect.TypeToken
import response.Response2

class RedemptionHistoryResultTask : TypeToken<Response2<RedemptionHistoryModel>>() {}
