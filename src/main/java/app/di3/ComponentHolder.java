/*
 * Immutable holder pairing the parent component with a child; MarketDetailComponent passes one
 * into its view model factory.
 */
package app.di3;

public final class ComponentHolder {

    public final ApplicationComponent parent;
    public final ChildComponent component;

    public ComponentHolder(ApplicationComponent parent, ChildComponent component) {
        this.parent = parent;
        this.component = component;
    }
}
