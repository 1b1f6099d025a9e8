package app.futures.api2

import com.landaza.finance.bean.FuturePosition
import response.Response2
import reflection.TypeTokenBase

/**
 * fetchOpenOrders decodes its user-position response through this token.
 */
class UserPositionType : TypeTokenBase<Response2<List<FuturePosition?>?>?>()
