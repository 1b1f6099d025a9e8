package app.futures.api4

import com.landaza.futures.common.bean.FutureContractUnitSettingBean
import response.Response2
import typetoken.TypeTokenBase

/**
 * The supertype argument carries the full generic type for parsing this response.
 */
class FutureContractUnitSettingResp : TypeTokenBase<Response2<FutureContractUnitSettingBean>>()
