/*
 * TypeToken subclass giving Gson the complete Response2<FutureMultiAssetResp> type.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.FutureMultiAssetResp
import response.Response2

class FutureMultiAssetResult : TypeToken<Response2<FutureMultiAssetResp>>()
