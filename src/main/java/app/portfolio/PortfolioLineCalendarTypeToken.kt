package app.portfolio

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.PortfolioLineCalendarBean
import response.Response2

/** The response type of the portfolio calendar line request: a list of days. */
class PortfolioLineCalendarTypeToken : TypeToken<Response2<List<PortfolioLineCalendarBean>>>()
