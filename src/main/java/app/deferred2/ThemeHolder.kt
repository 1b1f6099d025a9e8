package app.deferred2

import marketsearch.ShieldOneDayQuoteChangeWsResponse
import app.reflect.TypeTokenBase

/**
 * Subclassing keeps the nullable ShieldOneDayQuoteChangeWsResponse type argument readable at
 * runtime.
 */
class ThemeHolder : TypeTokenBase<ShieldOneDayQuoteChangeWsResponse?>()
