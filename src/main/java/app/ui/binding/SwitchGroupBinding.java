/*
 * Holds one AsterSwitch, a constraint Group and five AppCompatTextViews under a ConstraintLayout
 * root, which getRoot returns.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.velnenor.android.uikit.selection.AsterSwitch;

public final class SwitchGroupBinding implements ViewBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textTwo;

  @NonNull
  public final AppCompatTextView textThree;

  @NonNull
  public final AppCompatTextView textFour;

  @NonNull
  public final AppCompatTextView textFive;

  @NonNull
  public final AsterSwitch toggle;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Parameter names and field names are offset by one: the textMode argument is stored in textOne,
   * textOne in textTwo, and so on until textFour lands in textFive, so callers must pass the five
   * text views in field order, not by parameter name.
   */
  public SwitchGroupBinding(@NonNull final ConstraintLayout root,
      @NonNull final AsterSwitch toggle, @NonNull final Group group,
      @NonNull final AppCompatTextView textMode, @NonNull final AppCompatTextView textOne,
      @NonNull final AppCompatTextView textTwo, @NonNull final AppCompatTextView textThree,
      @NonNull final AppCompatTextView textFour) {
    this.root = root;
    this.toggle = toggle;
    this.group = group;
    this.textOne = textMode;
    this.textTwo = textOne;
    this.textThree = textTwo;
    this.textFour = textThree;
    this.textFive = textFour;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
