/*
 * Pairs two check boxes with two ConstraintLayout rows under a LinearLayout root. bind looks up
 * cb1, cb2, line1 and line2 in that order and throws, naming the first ID whose lookup gives null.
 * Only after all four succeed does it cast the root and build the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landaza.futures.R;

import androidx.viewbinding.ViewBinding;

public final class CheckBoxPairBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final ConstraintLayout line1;

  @NonNull
  public final ConstraintLayout line2;

  /**
   * Parameter order matches field order, so bind passes the four views in the same sequence it
   * found them.
   */
  public CheckBoxPairBinding(@NonNull final LinearLayout rootView, @NonNull final CheckBox cb1,
      @NonNull final CheckBox cb2, @NonNull final ConstraintLayout line1,
      @NonNull final ConstraintLayout line2) {
    this.rootView = rootView;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Binds the position-mode screen (futures_activity_trade_setting): the one-way row line1 with
   * cb1 and the hedge row line2 with cb2, under a LinearLayout root.
   */
  @NonNull
  public static CheckBoxPairBinding bind(@NonNull View rootView) {
    // Holds the ID currently being tried. After a break it still names the missing view: with cb1
    // and cb2 found but line1 absent, id is R.id.line1.
    int id;
    missingId: {
      id = R.id.cb1;
      CheckBox cb1 = (CheckBox) t1_2.u(id, rootView);
      if (cb1 == null) {
        break missingId;
      }
      id = R.id.cb2;
      CheckBox cb2 = (CheckBox) t1_2.u(id, rootView);
      if (cb2 == null) {
        break missingId;
      }
      id = R.id.line1;
      ConstraintLayout line1 = (ConstraintLayout) t1_2.u(id, rootView);
      if (line1 == null) {
        break missingId;
      }
      id = R.id.line2;
      ConstraintLayout line2 = (ConstraintLayout) t1_2.u(id, rootView);
      if (line2 == null) {
        break missingId;
      }
      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only when all four children are present.
      return new CheckBoxPairBinding((LinearLayout) rootView, cb1, cb2, line1, line2);
    }
    // This local reuses the block label's name; Java keeps labels and variables in separate
    // namespaces, so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
