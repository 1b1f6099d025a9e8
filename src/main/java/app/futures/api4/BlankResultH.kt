/*
 * Subclassing TypeToken keeps the Response2<BlankResp> type argument available to Gson.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.BlankResp
import response.Response2

class BlankResultH : TypeToken<Response2<BlankResp>>()
