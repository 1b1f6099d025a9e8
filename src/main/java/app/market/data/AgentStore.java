package app.market.data;

/**
 * The market-detail source that {@link MarketServices#getDetailSource()} hands out: the value of
 * MarketServices' detailSourceLazy, which app.json.ServiceFactory's default branch builds as a
 * {@link MarketDataState}. No caller uses a member of it.
 */
public interface AgentStore {
}
