/*
 * Groups a LinearLayout root with an AsterButton, a ConstraintLayout and two TextViews. The
 * constructor assigns each argument to the field of the same name without checks. Because
 * firstText and secondText share one type, swapping those two arguments compiles and silently
 * swaps the fields. getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnenor.android.uikit.button.AsterButton;

public final class OrderButtonsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AsterButton button;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public OrderButtonsBinding(@NonNull LinearLayout rootView, @NonNull AsterButton button,
      @NonNull ConstraintLayout layout, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.button = button;
    this.layout = layout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
