package app.api

import alert.AlertSummary
import response.Response2
import typetoken.TypeTokenBase

/**
 * The named subclass keeps Response2<AlertSummary> in its superclass signature for reflection.
 */
class AccountResponse : TypeTokenBase<Response2<AlertSummary>>()
