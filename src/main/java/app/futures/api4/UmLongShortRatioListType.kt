/*
 * Captures MutableList<UmLongShortRatioPo> so Gson parses a JSON array of ratio entries.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.api.po.UmLongShortRatioPo

class UmLongShortRatioListType : TypeToken<MutableList<UmLongShortRatioPo>>()
