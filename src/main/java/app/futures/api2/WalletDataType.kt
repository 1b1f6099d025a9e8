package app.futures.api2

import com.landaza.futures.common.bean.FutureWalletData
import response.Response2
import reflection.TypeTokenBase

/**
 * Response2 token for the wallet payload, decoded as FutureWalletData.
 */
class WalletDataType : TypeTokenBase<Response2<FutureWalletData?>?>()
