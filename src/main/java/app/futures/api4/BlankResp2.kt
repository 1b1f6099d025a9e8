/*
 * Gson type token that keeps the generic type Response2 of BlankResp available at runtime for
 * parsing.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.BlankResp
import response.Response2

class BlankResp2 : TypeToken<Response2<BlankResp>>()
