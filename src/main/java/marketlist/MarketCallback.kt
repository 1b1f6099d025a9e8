package marketlist

import callback3.LoadCallback

/**
 * The favourite-removal progress callback of a market list, as TwapCallbackDispatcher (kind 21)
 * hands it to FavoriteManager.removeFavorite.
 */
interface MarketCallback : LoadCallback
