package com.cloud.android.themis.net

import com.cloud.android.themis.strategy.Feature
import typetoken.TypeTokenBase

/**
 * The subclass fixes the generic argument, so its type carries Response<List<Feature>>.
 */
class FeatureListType : TypeTokenBase<HttpClient.Response<List<Feature>>>()
