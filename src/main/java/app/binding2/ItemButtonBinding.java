/*
 * Holds the views of a confirmation item under a linear-layout root: a confirm button and title,
 * message and cancel texts, all set once in the constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velnenor.android.uikit.button.AsterButton;
import androidx.viewbinding.ViewBinding;

public final class ItemButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AsterButton confirmButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView cancelText;

  /**
   * Three parameters share the TextView type, so swapping the title, message or cancel text still
   * compiles and only shows up as wrong text at run time.
   */
  public ItemButtonBinding(@NonNull LinearLayout rootView, @NonNull AsterButton confirmButton,
      @NonNull TextView titleText, @NonNull TextView messageText, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
