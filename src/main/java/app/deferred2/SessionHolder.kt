package app.deferred2

import marketsearch.Shield24hMiniTickerWsResponse
import app.reflect.TypeTokenBase

/**
 * Subclassing keeps the nullable Shield24hMiniTickerWsResponse type argument readable at runtime.
 */
class SessionHolder : TypeTokenBase<Shield24hMiniTickerWsResponse?>()
