package app.futures.api4

import com.landaza.futures.common.bean.FutureLoadWalletResp
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping FutureLoadWalletResp, kept through the generic supertype.
 */
class FutureLoadWalletResult : TypeTokenBase<Response2<FutureLoadWalletResp>>()
