/*
 * TypeToken subclass giving Gson the complete Response2<BlankResp> type at runtime.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.BlankResp
import response.Response2

class BlankResultZ : TypeToken<Response2<BlankResp>>()
