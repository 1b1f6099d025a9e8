package marketsearch

import reflect.TypeTokenBase

/**
 * This concrete subclass records ShieldOneDayQuoteChangeWsResponse as its superclass type
 * argument, readable at runtime.
 */
class ShieldOneDayQuoteChangeWsHolder : TypeTokenBase<ShieldOneDayQuoteChangeWsResponse>()
