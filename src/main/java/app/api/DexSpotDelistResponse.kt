/*
 * Gson TypeToken capturing Response2<DexSpotDelistPo> as a runtime Type for parsing.
 */
package app.api

import com.google.gson.reflect.TypeToken
import com.landaza.launcher.api.pojo.DexSpotDelistPo
import response.Response2

class DexSpotDelistResponse : TypeToken<Response2<DexSpotDelistPo>>()
