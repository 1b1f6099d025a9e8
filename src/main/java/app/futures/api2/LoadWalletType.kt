package app.futures.api2

import com.landaza.futures.common.bean.FutureLoadWalletResp
import response.Response2
import reflection.TypeTokenBase

/**
 * Response2 token for the load-wallet payload, a FutureLoadWalletResp.
 */
class LoadWalletType : TypeTokenBase<Response2<FutureLoadWalletResp?>?>()
