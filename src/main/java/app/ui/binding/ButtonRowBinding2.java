/*
 * Groups a row's button, its enclosing LinearLayout and two text views under a LinearLayout root,
 * so callers reach them as fields instead of searching the tree. Instances come only from the
 * constructor, which stores whatever views it is handed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velnenor.android.uikit.button.AsterButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonRowBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AsterButton button;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  /**
   * Each argument lands in the same-named field; NonNull is a lint hint with no runtime check, so
   * a null argument reaches the field unchanged.
   */
  public ButtonRowBinding2(@NonNull final LinearLayout rootView,
      @NonNull final AsterButton button, @NonNull final LinearLayout buttonLayout,
      @NonNull final TextView textViewOne, @NonNull final TextView textViewTwo) {
    this.rootView = rootView;
    this.button = button;
    this.buttonLayout = buttonLayout;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
