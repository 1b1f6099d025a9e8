package futures.model

import com.landaza.futures.common.bean.FutureSwapFee
import response.Response2
import typetoken.TypeTokenBase

class FutureSwapFeeTypeToken : TypeTokenBase<Response2<FutureSwapFee>>()
