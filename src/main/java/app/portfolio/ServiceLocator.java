/*
 * Gives the process one shared PortfolioCampaignApi through a Kotlin lazy delegate: the
 * IndexedFactory builds it on the first getInstance call, and the delegate returns that same value
 * on every later call.
 */
package app.portfolio;

import app.trade.factory.IndexedFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class ServiceLocator {
    @NotNull
    public static final Lazy INSTANCE$delegate = LazyKt.lazy(new IndexedFactory(3));
@NotNull
public static PortfolioCampaignApi getInstance() {
    // The delegate is typed only as Lazy, so the cast is what turns the factory's value into a
    // PortfolioCampaignApi.
    return (PortfolioCampaignApi) INSTANCE$delegate.getValue();
}
}
