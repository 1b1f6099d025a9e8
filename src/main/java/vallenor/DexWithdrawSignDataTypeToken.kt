package vallenor

import dex.withdraw.DexWithdrawSignData
import response.Response2
import typetoken.TypeTokenBase

/**
 * Subclassing keeps Response2<DexWithdrawSignData> available at runtime despite erasure.
 */
class DexWithdrawSignDataTypeToken : TypeTokenBase<Response2<DexWithdrawSignData>>()
