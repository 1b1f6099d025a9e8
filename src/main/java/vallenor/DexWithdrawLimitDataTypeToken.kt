package vallenor

import dex.withdraw.DexWithdrawLimitData
import response.Response2
import typetoken.TypeTokenBase

/**
 * Subclassing keeps Response2<DexWithdrawLimitData> available at runtime despite erasure.
 */
class DexWithdrawLimitDataTypeToken : TypeTokenBase<Response2<DexWithdrawLimitData>>()
