package app.futures.api4

import com.landaza.futures.common.bean.FutureCancelResBean
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping FutureCancelResBean for a single item, not a list.
 */
class FutureCancelResult : TypeTokenBase<Response2<FutureCancelResBean>>()
