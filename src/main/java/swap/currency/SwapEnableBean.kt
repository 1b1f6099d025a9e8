package swap.currency

import com.google.gson.annotations.Expose

/** Whether the user may use the coin swap, as the can-swap check gives it; Gson fills it by name. */
data class SwapEnableBean(
    @Expose val canSwap: Boolean? = null,
)
