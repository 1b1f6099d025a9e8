package swap

import response.ApiResponse
import swap.currency.SwapEnableBean
import typetoken.TypeTokenBase

/** The response type of the can-swap check, for parsing its JSON. */
class CanSwapTypeToken : TypeTokenBase<ApiResponse<SwapEnableBean>>()
