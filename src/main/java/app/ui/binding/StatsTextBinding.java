/*
 * Keeps four AppCompatTextViews under a ConstraintLayout root so callers can reach each one by
 * field. Instances come only from the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class StatsTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textViewFour;

  @NonNull
  public final AppCompatTextView textViewOne;

  @NonNull
  public final AppCompatTextView textViewThree;

  @NonNull
  public final AppCompatTextView textViewTwo;

  /**
   * Parameters run four, one, three, two. A caller passing the views in numeric order would get
   * textViewFour set to view one, textViewOne to view two and textViewTwo to view four; only
   * textViewThree would match.
   */
  public StatsTextBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatTextView textViewFour,
      @NonNull final AppCompatTextView textViewOne,
      @NonNull final AppCompatTextView textViewThree,
      @NonNull final AppCompatTextView textViewTwo) {
    this.rootView = rootView;
    this.textViewFour = textViewFour;
    this.textViewOne = textViewOne;
    this.textViewThree = textViewThree;
    this.textViewTwo = textViewTwo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
