/*
 * Same Response2<ScanContentModel> TypeToken, used for the friendly-API content request.
 */
package qrcode

import com.brivadex.qrscan.api.pojo.ScanContentModel
import com.google.gson.reflect.TypeToken
import response.Response2

class ScanContentRetryRequest : TypeToken<Response2<ScanContentModel>>()
