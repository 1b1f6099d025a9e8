package app.api

import com.landaza.launcher.api.pojo.DexSpotDelistPo
import response.Response2
import typetoken.TypeTokenBase

/**
 * The named subclass keeps Response2<DexSpotDelistPo> in its superclass signature for reflection.
 */
class DexSpotDelistResponse : TypeTokenBase<Response2<DexSpotDelistPo>>()
