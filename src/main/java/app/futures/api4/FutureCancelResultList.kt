package app.futures.api4

import com.landaza.futures.common.bean.FutureCancelResBean
import response.Response2
import typetoken.TypeTokenBase

/**
 * List form of FutureCancelResult: Response2 wrapping a List of FutureCancelResBean.
 */
class FutureCancelResultList : TypeTokenBase<Response2<List<FutureCancelResBean>>>()
