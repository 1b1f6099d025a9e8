package app.portfolio

import com.landaza.data.beans.PortFolioLineChartBean
import response.Response2
import typetoken.TypeTokenBase

/** The response type of the portfolio overview line request: a list of points. */
class PortfolioLineChartTypeToken : TypeTokenBase<Response2<List<PortFolioLineChartBean>>>()
