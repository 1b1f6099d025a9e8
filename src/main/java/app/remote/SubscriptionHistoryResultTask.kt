/*
 * Gson type token capturing Response2 with a nullable SubscriptionHistoryModel payload, surviving
 * erasure.
 */
package app.remote

import app.leverage.token.SubscriptionHistoryModel
import com.google.gson.reflect.TypeToken
import response.Response2

class SubscriptionHistoryResultTask : TypeToken<Response2<SubscriptionHistoryModel?>>() {}
