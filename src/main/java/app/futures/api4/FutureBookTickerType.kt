package app.futures.api4

import com.landaza.data.beans.FutureBookTicker
import typetoken.TypeTokenBase

/**
 * Bare FutureBookTicker, not wrapped in Response2 like most types here.
 */
class FutureBookTickerType : TypeTokenBase<FutureBookTicker>()
