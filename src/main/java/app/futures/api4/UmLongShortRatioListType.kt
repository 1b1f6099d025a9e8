package app.futures.api4

import com.landaza.futures.api.po.UmLongShortRatioPo
import typetoken.TypeTokenBase

/**
 * Unwrapped MutableList of UmLongShortRatioPo, element type kept at runtime.
 */
class UmLongShortRatioListType : TypeTokenBase<MutableList<UmLongShortRatioPo>>()
