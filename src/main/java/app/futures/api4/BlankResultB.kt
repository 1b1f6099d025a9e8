/*
 * Gson TypeToken subclass that keeps the generic type Response2<BlankResp> at runtime.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.BlankResp
import response.Response2

class BlankResultB : TypeToken<Response2<BlankResp>>()
