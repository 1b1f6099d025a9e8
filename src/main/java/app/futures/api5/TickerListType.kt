package app.futures.api5

import app.shield3.ShieldTicker24Hr
import response.Response2
import typetoken.TypeTokenBase

/**
 * Used by getShieldConfig to parse the ticker24Hr list.
 */
class TickerListType : TypeTokenBase<Response2<List<ShieldTicker24Hr>>>()
