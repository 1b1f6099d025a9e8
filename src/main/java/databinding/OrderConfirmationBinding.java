/*
 * Pairs a label with an ImageSwitchView inside one LinearLayoutCompat row and returns that row as
 * the root; the constructor only stores the three references.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.landaza.widget.ImageSwitchView;
import androidx.viewbinding.ViewBinding;

/** The views of one order-confirmation setting row (trade_item_preferences_order_confirmation). */
public final class OrderConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageSwitchView switchView;

  @NonNull
  public final AppCompatTextView textViewLabel;

  /**
   * Nothing is looked up here; the caller must pass a switch and a label that belong to this same
   * row, or the fields will reach views outside it.
   */
  public OrderConfirmationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageSwitchView switchView,
      @NonNull AppCompatTextView textViewLabel) {
    this.rootView = rootView;
    this.switchView = switchView;
    this.textViewLabel = textViewLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
