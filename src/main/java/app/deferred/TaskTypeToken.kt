/*
 * Captures FutureMarketPairWssBean as a type token, so Gson can deserialize that bean.
 */
package app.deferred

import app.rallevia.FutureMarketPairWssBean
import com.google.gson.reflect.TypeToken

class TaskTypeToken : TypeToken<FutureMarketPairWssBean>()
