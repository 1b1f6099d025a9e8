package app.deferred2

import marketsearch.ShieldMarketPairWsResponse
import app.reflect.TypeTokenBase

/**
 * Subclassing keeps the nullable ShieldMarketPairWsResponse type argument readable at runtime.
 */
class ConfigHolder : TypeTokenBase<ShieldMarketPairWsResponse?>()
