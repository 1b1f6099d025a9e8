/*
 * Captures the generic Response2<BlankResp> type for Gson through a TypeToken subclass.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.BlankResp
import response.Response2

class BlankResultN2 : TypeToken<Response2<BlankResp>>()
