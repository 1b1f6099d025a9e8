package com.landaza.portfolio.elmerio

import com.landaza.data.beans.PortfolioLineCalendarBean
import com.landaza.portfolio.elmerio.model.PnlAccountScope
import java.math.BigDecimal

/** The day's profit of the accounts [scope] covers; a missing or unparsable figure counts as zero. */
fun PortfolioLineCalendarBean.pnlForScope(scope: PnlAccountScope): BigDecimal {
    val text = when (scope) {
        PnlAccountScope.ALL -> pnl
        PnlAccountScope.PERP -> perpPnl
        PnlAccountScope.SPOT -> spotPnl
    }
    return text?.toBigDecimalOrNull() ?: BigDecimal.ZERO
}
