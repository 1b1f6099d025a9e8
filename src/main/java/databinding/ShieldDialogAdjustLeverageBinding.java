/*
 * Inflates the leverage sheet and wraps only its LinearLayout root. The binding keeps no child
 * views, so the code using it must find any child itself. Each inflate path ends in bind, which
 * only casts the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.landaza.shield.R;
import androidx.viewbinding.ViewBinding;

/** The Shield leverage sheet (shield_dialog_adjust_leverage); its views are looked up by the dialog. */
public final class ShieldDialogAdjustLeverageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public ShieldDialogAdjustLeverageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShieldDialogAdjustLeverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShieldDialogAdjustLeverageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached. With attachToParent true, the root is added
    // afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.shield_dialog_adjust_leverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The binding of an inflated layout; throws when one of its views is missing. */
  @NonNull
  public static ShieldDialogAdjustLeverageBinding bind(@NonNull View rootView) {
    // Only the cast is done here: no child is looked up, and a root that is not a LinearLayout
    // throws ClassCastException.
    return new ShieldDialogAdjustLeverageBinding((LinearLayout) rootView);
  }
}
