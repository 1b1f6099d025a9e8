/*
 * Gson TypeToken that keeps Response2<FutureMultiAssetResp> intact at runtime for parsing.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.FutureMultiAssetResp
import response.Response2

class FutureMultiAssetResultD : TypeToken<Response2<FutureMultiAssetResp>>()
