package app.api

import alert.AlertSummary
import response.Response2
import typetoken.TypeTokenBase

/**
 * Same type argument as AccountResponse; both yield AlertSummary data.
 */
class AccountResponseAlt : TypeTokenBase<Response2<AlertSummary>>()
