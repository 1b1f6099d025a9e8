/*
 * Holds direct references to a button panel's root ConstraintLayout and its seven child views, so
 * callers can reach them without repeated lookups. The constructor stores each argument in a final
 * field, and getRoot returns the root for attaching to a parent.
 */
package spot.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnenor.android.uikit.button.AsterButton;

public final class ButtonPanelBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AsterButton confirmButton;

  @NonNull
  public final AsterButton cancelButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView leftText;

  @NonNull
  public final AppCompatTextView rightText;

  @NonNull
  public final AppCompatImageView closeIcon;

  public ButtonPanelBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AsterButton confirmButton, @NonNull AsterButton cancelButton,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView messageText,
      @NonNull AppCompatTextView leftText, @NonNull AppCompatTextView rightText,
      @NonNull AppCompatImageView closeIcon) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.leftText = leftText;
    this.rightText = rightText;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
