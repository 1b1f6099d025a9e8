/*
 * Captures Response2<FutureCancelResBean> so Gson deserializes the payload into that bean.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.FutureCancelResBean
import response.Response2

class FutureCancelResult : TypeToken<Response2<FutureCancelResBean>>()
