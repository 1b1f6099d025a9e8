/*
 * A zero-argument function whose result is chosen by the index fixed at construction.
 */
package app.trade.factory;

import app.portfolio.PortfolioCampaignApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Returns Unit for keys 0 to 2 and a new PortfolioCampaignApi otherwise.
 */
public final class IndexedFactory implements Function0 {

    public final int index;

    public IndexedFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Keys 0, 1 and 2 all give Unit.INSTANCE; any other key, including a negative one, builds
        // a new PortfolioCampaignApi on each call.
        switch (this.index) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            default:
                return new PortfolioCampaignApi();
        }
    }
}
