package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import n3.a_2;

/**
 * Keeps two checkboxes and two ConstraintLayout rows, each set once in the constructor. getRoot
 * returns the outer LinearLayout.
 */
public final class CheckBoxPairBinding implements a_2 {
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
}
