package app.portfolio

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.PortFolioOverViewBalanceBean
import response.Response2

/** The response type of the portfolio overview balance request. */
class PortfolioOverviewBalanceTypeToken : TypeToken<Response2<PortFolioOverViewBalanceBean>>()
