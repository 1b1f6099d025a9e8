package app.futures.api4

import com.landaza.futures.common.bean.FutureMultiAssetResp
import response.Response2
import typetoken.TypeTokenBase

/**
 * Same Response2<FutureMultiAssetResp> as FutureMultiAssetResult, declared as a separate class.
 */
class FutureMultiAssetResultD : TypeTokenBase<Response2<FutureMultiAssetResp>>()
