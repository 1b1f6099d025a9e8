/*
 * Holds typed references to a dialog's root ConstraintLayout, two AsterButtons, an icon and a text
 * view. The caller supplies every view through the constructor, and getRoot returns the root so
 * the holder can be used wherever a ViewBinding is expected.
 */
package spot.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.button.AsterButton;
import androidx.viewbinding.ViewBinding;

public final class ButtonDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AsterButton firstButton;

  @NonNull
  public final AsterButton secondButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView text;

  /**
   * No lookup or null check happens here, so callers must pass views that already exist in the
   * dialog's layout.
   */
  public ButtonDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsterButton firstButton,
      @NonNull AsterButton secondButton, @NonNull AppCompatImageView icon,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
