/*
 * Forwards viewModelMap to a wrapped MarketDetailComponent. Each call therefore builds a fresh
 * factory there instead of reusing one.
 */
package app.di3;

import viewmodel.ViewModelFactoryHelper;

public final class DelegatingComponent extends MarketDetailBase {

    public final MarketDetailComponent delegate;

    public DelegatingComponent(MarketDetailComponent delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ViewModelFactoryHelper.Factory viewModelMap() {
        return delegate.viewModelMap();
    }
}
