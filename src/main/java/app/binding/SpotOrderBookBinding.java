/*
 * Pairs a LinearLayout root with a SpotOrderBookLayout; the constructor stores both references
 * unchecked, and getRoot returns the LinearLayout for callers to attach or display.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.landaza.finance.widgets.orderbook.SpotOrderBookLayout;

public final class SpotOrderBookBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SpotOrderBookLayout orderBook;

  public SpotOrderBookBinding(@NonNull LinearLayout rootView,
      @NonNull SpotOrderBookLayout orderBook) {
    this.rootView = rootView;
    this.orderBook = orderBook;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
