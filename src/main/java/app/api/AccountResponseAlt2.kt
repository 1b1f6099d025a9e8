/*
 * Captures Response2<AlertSummary> as a runtime Type through Gson's TypeToken subclassing.
 */
package app.api

import alert.AlertSummary
import com.google.gson.reflect.TypeToken
import response.Response2

class AccountResponseAlt2 : TypeToken<Response2<AlertSummary>>()
