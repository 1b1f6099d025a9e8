package com.cloud.android.themis.net

import com.cloud.android.themis.strategy.Strategies
import typetoken.TypeTokenBase

/**
 * The subclass fixes the generic argument, so its type carries Response<Strategies>.
 */
class StrategiesType : TypeTokenBase<HttpClient.Response<Strategies>>()
