package provider

/**
 * The trade provider type. The market detail screen names it as the active provider
 * ([registry.ProviderRegistry]) while the VIP api is there; no member of it is called.
 */
interface TradeProvider
