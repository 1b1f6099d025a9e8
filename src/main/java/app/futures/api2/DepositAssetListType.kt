package app.futures.api2

import com.landaza.futures.common.bean.DepositAssetBean
import response.Response2
import reflection.TypeTokenBase

/**
 * ArrayList here matches the return type of fetchSettings, which uses this token.
 */
class DepositAssetListType : TypeTokenBase<Response2<ArrayList<DepositAssetBean?>?>?>()
