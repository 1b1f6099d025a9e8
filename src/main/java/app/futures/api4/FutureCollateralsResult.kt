package app.futures.api4

import com.landaza.futures.common.bean.FutureCollaterals
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping FutureCollaterals; the subclass keeps the full generic type.
 */
class FutureCollateralsResult : TypeTokenBase<Response2<FutureCollaterals>>()
