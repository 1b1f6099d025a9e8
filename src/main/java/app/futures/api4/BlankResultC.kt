/*
 * Captures Response2<BlankResp> as a TypeToken so Gson can deserialize it.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.BlankResp
import response.Response2

class BlankResultC : TypeToken<Response2<BlankResp>>()
