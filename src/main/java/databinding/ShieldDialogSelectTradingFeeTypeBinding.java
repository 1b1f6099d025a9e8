/*
 * Inflates the trading-fee type sheet and keeps only its ConstraintLayout root; children are not
 * bound, so the code using it must find them. The one-argument inflate passes a null parent and
 * does not attach, and every path ends in bind, which only casts the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.landaza.shield.R;
import androidx.viewbinding.ViewBinding;

/** The Shield trading-fee type sheet (shield_dialog_select_trading_fee_type); its views are looked up by the dialog. */
public final class ShieldDialogSelectTradingFeeTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public ShieldDialogSelectTradingFeeTypeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShieldDialogSelectTradingFeeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShieldDialogSelectTradingFeeTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed so the layout can take its params, but attaching is always false at this
    // step. The flag is applied by addView below, which needs a non-null parent when the flag is
    // true.
    View root = inflater.inflate(R.layout.shield_dialog_select_trading_fee_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The binding of an inflated layout; throws when one of its views is missing. */
  @NonNull
  public static ShieldDialogSelectTradingFeeTypeBinding bind(@NonNull View rootView) {
    // No child is checked here; a root that is not a ConstraintLayout throws ClassCastException.
    return new ShieldDialogSelectTradingFeeTypeBinding((ConstraintLayout) rootView);
  }
}
