/*
 * Gson TypeToken capturing Response2<AlertSummary> so its generic type survives erasure.
 */
package app.api

import alert.AlertSummary
import com.google.gson.reflect.TypeToken
import response.Response2

class AccountResponse : TypeToken<Response2<AlertSummary>>()
