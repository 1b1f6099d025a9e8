package swap

import com.google.gson.reflect.TypeToken
import response.ApiResponse
import swap.currency.SwapEnableBean

/** The response type of the can-swap check, for parsing its JSON. */
class CanSwapTypeToken : TypeToken<ApiResponse<SwapEnableBean>>()
