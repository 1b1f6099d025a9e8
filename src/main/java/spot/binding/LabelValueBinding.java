/*
 * Binds a ConstraintLayout root with two AppCompatTextView children, looked up by text_view_label
 * and text_view_value in bind, which throws NullPointerException naming the first id it cannot
 * find; getRoot returns the root.
 */
package spot.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landaza.spot.R;

import androidx.viewbinding.ViewBinding;

public final class LabelValueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView labelView;

  @NonNull
  public final AppCompatTextView valueView;

  public LabelValueBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView labelView,
      @NonNull AppCompatTextView valueView) {
    this.rootView = rootView;
    this.labelView = labelView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The root is cast only in the return statement, after both lookups, so a missing label or value
   * is reported before a root of another class raises ClassCastException.
   */
  @NonNull
  public static LabelValueBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.text_view_label;
      AppCompatTextView labelView = (AppCompatTextView) t1_2.u(id, rootView);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.text_view_value;
      AppCompatTextView valueView = (AppCompatTextView) t1_2.u(id, rootView);
      if (valueView == null) {
        break missingId;
      }

      // Label comes before value in the constructor; both are AppCompatTextView, so swapping them
      // would compile.
      return new LabelValueBinding((ConstraintLayout) rootView, labelView, valueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
