/*
 * Gives Gson the full generic type Response2<AlertSummary> for event-log responses.
 */
package com.landaza.marketdetail.compare

import alert.AlertSummary
import com.google.gson.reflect.TypeToken
import response.Response2

internal class EventLogResponseType : TypeToken<Response2<AlertSummary>>()
