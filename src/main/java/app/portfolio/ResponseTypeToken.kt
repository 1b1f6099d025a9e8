package app.portfolio

import alert.AlertSummary
import response.Response2
import typetoken.TypeTokenBase

/** The response type of a request that is only acknowledged (the spot fee-burn status update). */
class ResponseTypeToken : TypeTokenBase<Response2<AlertSummary>>()
