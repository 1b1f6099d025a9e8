package app.navigation;

/**
 * An entry point of the application component for the navigators: futures.navigation.SessionProvider
 * looks the futures session up through it. The return type is Object so that this entry point does
 * not depend on the futures module; the component returns its FutureTradeNavigator.
 */
public interface NavigationHolder {
    Object getFutureTradeNavigator();

    /** The trade page's navigation callbacks (save the pair, jump to buy or sell). */
    app.callbacks4.StringCallbacks getStringCallbacks();
}
