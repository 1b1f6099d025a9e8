package swap.currency

import java.math.BigDecimal

/**
 * The user's swap limits as the server gives them: the amount the user may still swap, the
 * platform's limit and the smallest amount a user may swap. Gson fills the fields by name.
 */
data class SwapUserLimitBean(
    val limitAmount: BigDecimal? = null,
    val platformLimit: BigDecimal? = null,
    val minUserLimit: BigDecimal? = null,
)
