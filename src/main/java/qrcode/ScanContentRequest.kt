/*
 * Gson TypeToken for Response2<ScanContentModel>, used for the non-friendly content request.
 */
package qrcode

import com.brivadex.qrscan.api.pojo.ScanContentModel
import com.google.gson.reflect.TypeToken
import response.Response2

class ScanContentRequest : TypeToken<Response2<ScanContentModel>>()
