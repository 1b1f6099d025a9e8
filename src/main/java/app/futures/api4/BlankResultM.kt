/*
 * Gson TypeToken that holds the full Response2<BlankResp> type for parsing.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.BlankResp
import response.Response2

class BlankResultM : TypeToken<Response2<BlankResp>>()
