/*
 * Another Gson TypeToken for Response2<AlertSummary>, the same type as GenericResultRequest.
 */
package qrcode

import alert.AlertSummary
import com.google.gson.reflect.TypeToken
import response.Response2

class PlainResultRequest : TypeToken<Response2<AlertSummary>>()
