/*
 * Gson type token for a bare DepthResponseBean, with no Response2 wrapper.
 */
package app.futures.api2

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.DepthResponseBean

class OrderBookDepthType : TypeToken<DepthResponseBean?>()
