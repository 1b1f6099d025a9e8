/*
 * Gson TypeToken capturing Response2<RecommendFeatures> so its generic type survives erasure.
 */
package app.api

import app.response.RecommendFeatures
import com.google.gson.reflect.TypeToken
import response.Response2

class TradeInfoResponse : TypeToken<Response2<RecommendFeatures>>()
