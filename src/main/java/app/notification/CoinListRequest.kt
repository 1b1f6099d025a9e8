/*
 * Gson type token that keeps Response2 of a Coin list available at runtime.
 */
package app.notification

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.Coin
import response.Response2

class CoinListRequest : TypeToken<Response2<List<Coin>>>()
