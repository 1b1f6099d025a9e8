package app.remote

import app.leverage.token.SubscriptionHistoryModel
import response.Response2
import typetoken.TypeTokenBase

/**
 * The payload type SubscriptionHistoryModel is declared nullable here.
 */
class SubscriptionHistoryResultTask : TypeTokenBase<Response2<SubscriptionHistoryModel?>>() {}
