/*
 * Gson TypeToken whose type field carries the full Response2<BlankResp> type.
 */
package app.api

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.BlankResp
import response.Response2

class BlankResponseAlt : TypeToken<Response2<BlankResp>>()
