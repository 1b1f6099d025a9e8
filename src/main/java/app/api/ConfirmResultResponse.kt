/*
 * Gson TypeToken capturing Response2<ConfirmResult> so its generic type survives erasure.
 */
package app.api

import com.brivadex.qrscan.api.pojo.ConfirmResult
import com.google.gson.reflect.TypeToken
import response.Response2

class ConfirmResultResponse : TypeToken<Response2<ConfirmResult>>()
