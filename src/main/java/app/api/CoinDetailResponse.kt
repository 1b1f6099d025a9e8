/*
 * Gson TypeToken capturing Response2<CoinDetail> so its generic type survives erasure.
 */
package app.api

import com.google.gson.reflect.TypeToken
import com.landaza.launcher.api.pojo.CoinDetail
import response.Response2

class CoinDetailResponse : TypeToken<Response2<CoinDetail>>()
