/*
 * Immutable pair of parent and child component, produced by ChildComponent.createPair with the
 * child's own reference.
 */
package app.di3;

public final class ComponentPair {

    public final ApplicationComponent parent;
    public final ChildComponent component;

    public ComponentPair(ApplicationComponent parent, ChildComponent component) {
        this.parent = parent;
        this.component = component;
    }
}
