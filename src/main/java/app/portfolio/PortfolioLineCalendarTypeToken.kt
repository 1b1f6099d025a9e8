package app.portfolio

import com.landaza.data.beans.PortfolioLineCalendarBean
import response.Response2
import typetoken.TypeTokenBase

/** The response type of the portfolio calendar line request: a list of days. */
class PortfolioLineCalendarTypeToken : TypeTokenBase<Response2<List<PortfolioLineCalendarBean>>>()
