/*
 * TypeToken for FutureBookTicker, handing Gson the target type of the JSON.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.FutureBookTicker

class FutureBookTickerType : TypeToken<FutureBookTicker>()
