package futures.model

import com.landaza.futures.common.bean.FutureSwapResult
import response.Response2
import typetoken.TypeTokenBase

class FutureSwapResultTypeToken : TypeTokenBase<Response2<FutureSwapResult>>()
