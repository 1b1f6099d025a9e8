package app.futures.api4

import com.landaza.futures.api.po.UmTopLongShortAccountRatioPo
import typetoken.TypeTokenBase

/**
 * Unwrapped MutableList of UmTopLongShortAccountRatioPo, element type kept.
 */
class UmTopLongShortAccountRatioListType : TypeTokenBase<MutableList<UmTopLongShortAccountRatioPo>>()
