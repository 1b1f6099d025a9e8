/*
 * Gson TypeToken capturing Response2<BlankResp> so its generic type survives erasure.
 */
package app.api

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.BlankResp
import response.Response2

class BlankResponse : TypeToken<Response2<BlankResp>>()
