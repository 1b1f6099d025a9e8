package marketsearch

import reflect.TypeTokenBase

/**
 * This concrete subclass records ShieldMarketPairWsResponse as its superclass type argument,
 * readable at runtime.
 */
class ShieldMarketPairWsHolder : TypeTokenBase<ShieldMarketPairWsResponse>()
