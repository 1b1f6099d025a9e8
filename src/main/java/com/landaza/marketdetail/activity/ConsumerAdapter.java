/*
 * Adapts a MarketDetailObserver to the ConsumerFunction interface. Each accepted value is passed
 * unchanged to the observer's invoke, and the observer's kind decides how that value is handled.
 */
package com.landaza.marketdetail.activity;

import functions.ConsumerFunction;

public final class ConsumerAdapter implements ConsumerFunction {
    public final MarketDetailObserver observer;

    public ConsumerAdapter(MarketDetailObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void accept(Object object) {
        MarketDetailActivity.Companion companion = MarketDetailActivity.Companion;
        observer.invoke(object);
    }
}
