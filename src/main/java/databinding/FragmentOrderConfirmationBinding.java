/*
 * Wraps the order-confirmation settings page's root ConstraintLayout and its one RecyclerView; the
 * constructor stores both, and getRoot returns the root.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The views of the order-confirmation settings page (trade_fragment_preferences_order_confirmation). */
public final class FragmentOrderConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both views must already be found by the caller, because the constructor only assigns them.
   */
  public FragmentOrderConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
