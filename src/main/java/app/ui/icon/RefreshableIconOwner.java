/*
 * A ContextProvider that can also be asked to refresh through onRefresh2.
 */
package app.ui.icon;

public interface RefreshableIconOwner extends ContextProvider {
    void onRefresh2();
}
