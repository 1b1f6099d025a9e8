/*
 * Captures Response2 of a ShieldPosition list as a Gson type token.
 */
package app.futures.api5

import com.google.gson.reflect.TypeToken
import com.landaza.shield.api.bean.ShieldPosition
import response.Response2

class PositionListType : TypeToken<Response2<List<ShieldPosition>>>()
