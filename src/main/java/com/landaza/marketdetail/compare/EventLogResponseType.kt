package com.landaza.marketdetail.compare

import alert.AlertSummary
import response.Response2
import vc.a_2

/**
 * Response type for the event-log request, parsed as a Response2 of AlertSummary.
 */
internal class EventLogResponseType : a_2<Response2<AlertSummary>>()
