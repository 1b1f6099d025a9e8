package app.portfolio

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.PortFolioLineChartBean
import response.Response2

/** The response type of the portfolio overview line request: a list of points. */
class PortfolioLineChartTypeToken : TypeToken<Response2<List<PortFolioLineChartBean>>>()
