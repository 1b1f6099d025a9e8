/*
 * Gson TypeToken that keeps Response2<UserDailyProfitStatistic> with its type argument for
 * parsing.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.api.bean.UserDailyProfitStatistic
import response.Response2

class UserDailyProfitStatisticResult : TypeToken<Response2<UserDailyProfitStatistic>>()
