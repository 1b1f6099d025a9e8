/*
 * Holds the views of the TWAP duration picker, including its TimeSelectView, so callers can reach
 * each one by field. The constructor only stores them, and getRoot returns the outer layout.
 */
package databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.landaza.finance.widgets.TimeSelectView;
import androidx.viewbinding.ViewBinding;

/** The views of the TWAP duration picker (twap_layout_select_time). */
public final class TwapSelectTimeBinding implements ViewBinding {
  /**
   * This field is private, so the outer layout is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView maxButton;

  /**
   * Both container and rootView are ConstraintLayouts, so the compiler cannot catch them being
   * swapped. Pass them to the constructor in its declared order.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final TimeSelectView timeSelect;

  public TwapSelectTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView maxButton,
      @NonNull ConstraintLayout container,
      @NonNull TextView duration,
      @NonNull TextView hint,
      @NonNull TextView totalValue,
      @NonNull TimeSelectView timeSelect) {
    this.rootView = rootView;
    this.maxButton = maxButton;
    this.container = container;
    this.duration = duration;
    this.hint = hint;
    this.totalValue = totalValue;
    this.timeSelect = timeSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
