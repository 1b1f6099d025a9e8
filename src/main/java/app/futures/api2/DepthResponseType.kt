package app.futures.api2

import com.landaza.data.beans.DepthResponseBean
import reflection.TypeTokenBase

/**
 * Same target type as OrderBookDepthType; cancelOrder decodes its depth response with this one.
 */
class DepthResponseType : TypeTokenBase<DepthResponseBean?>()
