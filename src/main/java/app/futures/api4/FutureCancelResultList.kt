/*
 * Captures Response2<List<FutureCancelResBean>> so Gson builds a list of cancel beans.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.FutureCancelResBean
import response.Response2

class FutureCancelResultList : TypeToken<Response2<List<FutureCancelResBean>>>()
