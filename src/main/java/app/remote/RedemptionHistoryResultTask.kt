package app.remote

import app.leverage.token.RedemptionHistoryModel
import response.Response2
import typetoken.TypeTokenBase

/**
 * Non-null RedemptionHistoryModel payload, unlike the nullable subscription one.
 */
class RedemptionHistoryResultTask : TypeTokenBase<Response2<RedemptionHistoryModel>>() {}
