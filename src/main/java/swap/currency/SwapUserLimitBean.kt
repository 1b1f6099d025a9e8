package swap.currency

import com.google.gson.annotations.Expose
import java.math.BigDecimal

/**
 * The user's swap limits as the server gives them: the amount the user may still swap, the
 * platform's limit and the smallest amount a user may swap. Gson fills the fields by name.
 */
data class SwapUserLimitBean(
    @Expose val limitAmount: BigDecimal? = null,
    @Expose val platformLimit: BigDecimal? = null,
    @Expose val minUserLimit: BigDecimal? = null,
)
