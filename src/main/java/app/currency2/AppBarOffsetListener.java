/*
 * Forwards each AppBarLayout offset change to a ChooseCurrencyOffsetHandler, passing the layout
 * and vertical offset unchanged; the int offset reaches the handler boxed as an Integer.
 */
package app.currency2;

import com.google.android.material.appbar.AppBarLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    @NotNull
    public final ChooseCurrencyOffsetHandler listener;

    public AppBarOffsetListener(@NotNull ChooseCurrencyOffsetHandler listener) {
        this.listener = listener;
    }

    @Override
    public final void onOffsetChanged(@Nullable AppBarLayout appBarLayout, int verticalOffset) {
        listener.invoke(appBarLayout, verticalOffset);
    }
}
