/*
 * Captures the full generic response-with-strategies type so Gson can deserialize it.
 */
package com.cloud.android.themis.net

import com.cloud.android.themis.strategy.Strategies
import com.google.gson.reflect.TypeToken

class StrategiesType : TypeToken<HttpClient.Response<Strategies>>()
