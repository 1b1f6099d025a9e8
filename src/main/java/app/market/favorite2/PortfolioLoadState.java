/*
 * Holds the shared loading flag, which is volatile so a value written on one thread is seen by
 * others.
 */
package app.market.favorite2;

import org.jetbrains.annotations.NotNull;

public final class PortfolioLoadState {
   public static volatile boolean loading = false;
   @NotNull
   public static final PortfolioLoadState INSTANCE = new PortfolioLoadState();
}
