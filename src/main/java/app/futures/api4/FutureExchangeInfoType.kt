package app.futures.api4

import com.landaza.data.beans.FutureExchangeInfo
import typetoken.TypeTokenBase

/**
 * Bare FutureExchangeInfo, not wrapped in Response2.
 */
class FutureExchangeInfoType : TypeTokenBase<FutureExchangeInfo>()
