package app.market.data

import alert.AlertSummary
import response.Response2
import typing.TypeTokenBase

/**
 * Subclass so the Response2<AlertSummary> type is kept for callers reading .type.
 */
class AssetTypeTokenQ : TypeTokenBase<Response2<AlertSummary>>()
