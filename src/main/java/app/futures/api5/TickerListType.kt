package app.futures.api5

import app.shield3.ShieldTicker24Hr
import com.google.gson.reflect.TypeToken
import response.Response2

/**
 * Used by getShieldConfig to parse the ticker24Hr list.
 */
class TickerListType : TypeToken<Response2<List<ShieldTicker24Hr>>>()
