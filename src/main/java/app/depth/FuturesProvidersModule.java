package app.depth;

import app.hybrid.bridge.ExternalLinkHandler;
import app.hybrid.bridge.LazyDialogFactoryHolder;
import app.kline.TradeNavigationCallback;

import app.wallet.connect.FuturesModule;

public final class FuturesProvidersModule {

  /**
   * Returns a new callback on every call, so callers never share one instance.
   */
  public static TradeNavigationCallback provideFutureGateway(FuturesModule module) {
    return new TradeNavigationCallback();
  }

  public static ExternalLinkHandler provideConfirmDialogHelper() {
    // Reading the holder's instance loads its class before the handler is built.
    Object holder = LazyDialogFactoryHolder.lazyDialogFactory;
    return new ExternalLinkHandler();
  }
}
