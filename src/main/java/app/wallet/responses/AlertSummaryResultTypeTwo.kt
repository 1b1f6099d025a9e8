package app.wallet.responses

import alert.AlertSummary
import response.Response2
import token.TypeTokenBase

/**
 * This has the same type argument as AlertSummaryResultTypeOne, but it is a distinct class.
 */
class AlertSummaryResultTypeTwo : TypeTokenBase<Response2<AlertSummary>>()
