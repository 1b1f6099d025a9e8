/*
 * Captures the full generic response-with-feature-list type so Gson can deserialize it.
 */
package com.cloud.android.themis.net

import com.cloud.android.themis.strategy.Feature
import com.google.gson.reflect.TypeToken

class FeatureListType : TypeToken<HttpClient.Response<List<Feature>>>()
