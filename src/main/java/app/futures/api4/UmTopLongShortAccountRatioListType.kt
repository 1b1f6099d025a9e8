/*
 * Captures MutableList<UmTopLongShortAccountRatioPo> so Gson parses a JSON array into it.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.api.po.UmTopLongShortAccountRatioPo

class UmTopLongShortAccountRatioListType : TypeToken<MutableList<UmTopLongShortAccountRatioPo>>()
