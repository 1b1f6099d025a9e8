package app.market.data;

/**
 * The detail source that app.json.ServiceFactory's default branch builds for
 * MarketServices.detailSourceLazy (read through {@link MarketServices#getDetailSource()}). No caller
 * reads anything of it.
 */
public final class MarketDataState implements AgentStore {
}
