/*
 * Gson TypeToken capturing Response2<ScanContentModel> as a runtime Type for parsing.
 */
package app.api

import com.brivadex.qrscan.api.pojo.ScanContentModel
import com.google.gson.reflect.TypeToken
import response.Response2

class ScanContentResponse : TypeToken<Response2<ScanContentModel>>()
