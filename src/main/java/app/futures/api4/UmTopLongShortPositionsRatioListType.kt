package app.futures.api4

import com.landaza.futures.api.po.UmTopLongShortPositionsRatioPo
import typetoken.TypeTokenBase

/**
 * Unwrapped MutableList of UmTopLongShortPositionsRatioPo, element type kept.
 */
class UmTopLongShortPositionsRatioListType : TypeTokenBase<MutableList<UmTopLongShortPositionsRatioPo>>()
