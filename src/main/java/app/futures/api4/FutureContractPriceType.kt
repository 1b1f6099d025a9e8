package app.futures.api4

import com.landaza.data.beans.FutureContractPrice
import typetoken.TypeTokenBase

/**
 * Bare FutureContractPrice with no Response2 wrapper around the payload.
 */
class FutureContractPriceType : TypeTokenBase<FutureContractPrice>()
