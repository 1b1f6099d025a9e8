/*
 * Lists two tip kinds, estimated total value and PnL.
 */
package com.landaza.portfolio.dashboard

enum class PortfolioTips {
    EstTotalValue,
    Pnl
}
