package app.futures.api2

import com.landaza.data.beans.DepthResponseBean
import reflection.TypeTokenBase

/**
 * Depth body decoded directly as DepthResponseBean, with no Response2 envelope around it.
 */
class OrderBookDepthType : TypeTokenBase<DepthResponseBean?>()
