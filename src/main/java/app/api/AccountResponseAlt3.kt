/*
 * Gson TypeToken holding the generic type Response2<AlertSummary> for response parsing.
 */
package app.api

import alert.AlertSummary
import com.google.gson.reflect.TypeToken
import response.Response2

class AccountResponseAlt3 : TypeToken<Response2<AlertSummary>>()
