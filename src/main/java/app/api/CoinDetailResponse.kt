package app.api

import com.landaza.launcher.api.pojo.CoinDetail
import response.Response2
import typetoken.TypeTokenBase

/**
 * The named subclass keeps Response2<CoinDetail> in its superclass signature for reflection.
 */
class CoinDetailResponse : TypeTokenBase<Response2<CoinDetail>>()
