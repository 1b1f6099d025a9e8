/*
 * Gson TypeToken capturing the generic type Response2<ConfirmResult> for parsing.
 */
package qrcode

import com.brivadex.qrscan.api.pojo.ConfirmResult
import com.google.gson.reflect.TypeToken
import response.Response2

class ConfirmResultRequest : TypeToken<Response2<ConfirmResult>>()
