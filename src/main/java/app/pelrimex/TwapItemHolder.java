/*
 * Recycler view holder that inflates the TWAP list item layout into the given parent and gives
 * access to its view binding, which is built on first use, along with one style object made per
 * holder.
 */
package app.pelrimex;

import android.view.ViewGroup;

import androidx.compose.foundation.text.contextmenu.internal.e_2;

import com.landaza.futures.common.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

import app.core2.AppStyle;
import app.ui.binding.TwapDetailItemBinding;
import recycler.LayoutViewHolder;

public final class TwapItemHolder extends LayoutViewHolder {
    @NotNull
    public final Lazy bindingLazy;
    @NotNull
    public final AppStyle style;

    public TwapItemHolder(@NotNull ViewGroup parent) {
        super(parent, R.layout.future_twap_list_item);
        // The initializer runs on the first getValue call, not here, so the super constructor has
        // already set up the item view before any binding is made.
        this.bindingLazy = LazyKt.lazy(new e_2(this, 7));

        this.style = new AppStyle(0, 0, 63);
    }

    @NotNull
    public final TwapDetailItemBinding getBinding() {
        // Every call after the first returns the same binding, because the Lazy keeps the value it
        // built; the cast expects the initializer to yield a TwapDetailItemBinding.
        return (TwapDetailItemBinding) this.bindingLazy.getValue();
    }
}
