/*
 * Gson TypeToken capturing Response2<List<CoinBoostConfig>> with its element type intact.
 */
package app.api

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.CoinBoostConfig
import response.Response2

class CoinBoostConfigListResponse : TypeToken<Response2<List<CoinBoostConfig>>>()
