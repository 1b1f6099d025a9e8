/*
 * Gson TypeToken that keeps Response2<LeverageOiRemainingData> with its type argument for parsing.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.api.po.LeverageOiRemainingData
import response.Response2

class LeverageOiRemainingResult : TypeToken<Response2<LeverageOiRemainingData>>()
