package app.portfolio

import alert.AlertSummary
import com.google.gson.reflect.TypeToken
import response.Response2

/** The response type of a request that is only acknowledged (the spot fee-burn status update). */
class ResponseTypeToken : TypeToken<Response2<AlertSummary>>()
