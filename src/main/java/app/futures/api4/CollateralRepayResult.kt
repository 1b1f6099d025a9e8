/*
 * Keeps Response2<CollateralRepayResp> as a full generic type for Gson parsing.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.CollateralRepayResp
import response.Response2

class CollateralRepayResult : TypeToken<Response2<CollateralRepayResp>>()
