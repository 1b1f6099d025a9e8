/*
 * Holds two SpotVerticalPlaceOrderView references given to the constructor; getRoot returns
 * rootView, not placeOrderView.
 */
package spot.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.landaza.spot.classic.trade.widget.SpotVerticalPlaceOrderView;

import androidx.viewbinding.ViewBinding;

public final class VerticalPlaceOrderBinding implements ViewBinding {
  @NonNull
  public final SpotVerticalPlaceOrderView rootView;

  @NonNull
  public final SpotVerticalPlaceOrderView placeOrderView;

  /**
   * Both parameters have the same type, so their order alone tells root from child; nothing checks
   * whether they are the same object.
   */
  public VerticalPlaceOrderBinding(@NonNull SpotVerticalPlaceOrderView rootView,
      @NonNull SpotVerticalPlaceOrderView placeOrderView) {
    this.rootView = rootView;
    this.placeOrderView = placeOrderView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
