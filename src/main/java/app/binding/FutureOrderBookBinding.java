/*
 * Gives access to a LinearLayout root and a FutureOrderBookLayout; the constructor takes both
 * references as they are, and getRoot returns the LinearLayout as the view to add to a parent.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.landaza.finance.widgets.FutureOrderBookLayout;

public final class FutureOrderBookBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FutureOrderBookLayout orderBook;

  public FutureOrderBookBinding(@NonNull LinearLayout rootView,
      @NonNull FutureOrderBookLayout orderBook) {
    this.rootView = rootView;
    this.orderBook = orderBook;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
