/*
 * Empty abstract class putting entry-host, registry, component-scope and marker interfaces on one
 * type.
 */
package app.di3;

import app.component.ComponentMarker;
import app.entry.EntryHost;
import app.managers.ComponentHost;
import app.managers.RegistryHolder;

public abstract class CompositeFeatureBase implements EntryHost, RegistryHolder.Registry, ComponentHost.Scope, ComponentMarker {
}
