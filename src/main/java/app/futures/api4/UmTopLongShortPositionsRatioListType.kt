/*
 * TypeToken for MutableList<UmTopLongShortPositionsRatioPo>, letting Gson parse a JSON array into
 * it.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.api.po.UmTopLongShortPositionsRatioPo

class UmTopLongShortPositionsRatioListType : TypeToken<MutableList<UmTopLongShortPositionsRatioPo>>()
