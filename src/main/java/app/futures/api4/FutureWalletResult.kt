package app.futures.api4

import com.landaza.futures.common.bean.FutureWalletData
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping FutureWalletData, kept by subclassing the generic base.
 */
class FutureWalletResult : TypeTokenBase<Response2<FutureWalletData>>()
