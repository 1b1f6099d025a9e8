package vallenor

import com.landaza.dexasset.deposit.model.LimitProfit
import response.Response2
import typetoken.TypeTokenBase

/**
 * Subclassing keeps Response2<LimitProfit> available at runtime despite erasure.
 */
class LimitProfitTypeToken : TypeTokenBase<Response2<LimitProfit>>()
