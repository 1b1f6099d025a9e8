package swap.currency

/** Whether the user may use the coin swap, as the can-swap check gives it; Gson fills it by name. */
data class SwapEnableBean(
    val canSwap: Boolean? = null,
)
