package app.api

import app.response.RecommendFeatures
import response.Response2
import typetoken.TypeTokenBase

/**
 * The named subclass keeps Response2<RecommendFeatures> in its superclass signature for
 * reflection.
 */
class TradeInfoResponse : TypeTokenBase<Response2<RecommendFeatures>>()
