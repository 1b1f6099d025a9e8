package vallenor

import dex.withdraw.ChainWithdrawLimit
import response.Response2
import typetoken.TypeTokenBase

/**
 * Subclassing keeps Response2<ChainWithdrawLimit> available at runtime despite erasure.
 */
class ChainWithdrawLimitTypeToken : TypeTokenBase<Response2<ChainWithdrawLimit>>()
