/*
 * Gson TypeToken that holds Response2<CollateralRepayStatus> with its type argument intact.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.CollateralRepayStatus
import response.Response2

class CollateralRepayStatusResult : TypeToken<Response2<CollateralRepayStatus>>()
