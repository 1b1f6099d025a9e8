package qrcode

import alert.AlertSummary
import response.Response2
import typetoken.TypeTokenBase

/**
 * Carries the Response2<AlertSummary> type used to parse a response.
 */
class PlainResultRequest : TypeTokenBase<Response2<AlertSummary>>()
