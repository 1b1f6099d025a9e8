package highrisk

import com.landaza.finance.bean.PoaResponsePO
import response.ApiResponse
import typetoken.TypeTokenBase

/**
 * Subclassing fixes ApiResponse<PoaResponsePO> in the superclass signature for reflection.
 */
class PoaResponseCallback : TypeTokenBase<ApiResponse<PoaResponsePO>>()
