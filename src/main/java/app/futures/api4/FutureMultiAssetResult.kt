package app.futures.api4

import com.landaza.futures.common.bean.FutureMultiAssetResp
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping FutureMultiAssetResp; FutureMultiAssetResultD declares the same argument.
 */
class FutureMultiAssetResult : TypeTokenBase<Response2<FutureMultiAssetResp>>()
