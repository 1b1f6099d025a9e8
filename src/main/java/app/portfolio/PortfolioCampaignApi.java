package app.portfolio;

/**
 * The portfolio's campaign service: one instance is built lazily by ServiceLocator and handed out
 * as the portfolio provider's source.
 */
public final class PortfolioCampaignApi {
}
