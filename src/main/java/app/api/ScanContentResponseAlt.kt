/*
 * Gson TypeToken whose type field carries the full Response2<ScanContentModel> type.
 */
package app.api

import com.brivadex.qrscan.api.pojo.ScanContentModel
import com.google.gson.reflect.TypeToken
import response.Response2

class ScanContentResponseAlt : TypeToken<Response2<ScanContentModel>>()
