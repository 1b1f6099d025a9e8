package app.futures.api4

import com.landaza.futures.api.bean.UserDailyProfitStatistic
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping UserDailyProfitStatistic, kept through the generic supertype.
 */
class UserDailyProfitStatisticResult : TypeTokenBase<Response2<UserDailyProfitStatistic>>()
