package app.portfolio

import com.landaza.data.beans.PortFolioOverViewBalanceBean
import response.Response2
import typetoken.TypeTokenBase

/** The response type of the portfolio overview balance request. */
class PortfolioOverviewBalanceTypeToken : TypeTokenBase<Response2<PortFolioOverViewBalanceBean>>()
