package app.futures.api4

import com.landaza.data.beans.FutureMarketPair
import typetoken.TypeTokenBase

/**
 * Unwrapped MutableList of FutureMarketPair; the element type stays readable.
 */
class FutureMarketPairListType : TypeTokenBase<MutableList<FutureMarketPair>>()
