/*
 * Subclassing TypeToken keeps Response2<AlertSummary> readable at runtime through its type.
 */
package app.market.data

import alert.AlertSummary
import com.google.gson.reflect.TypeToken
import response.Response2

class AssetTypeTokenN : TypeToken<Response2<AlertSummary>>()
