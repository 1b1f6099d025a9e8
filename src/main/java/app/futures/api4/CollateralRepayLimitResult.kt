/*
 * TypeToken subclass giving Gson the full Response2<CollateralRepayLimit> type at runtime.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.CollateralRepayLimit
import response.Response2

class CollateralRepayLimitResult : TypeToken<Response2<CollateralRepayLimit>>()
