/*
 * Holds the views of a row with confirm and cancel buttons, an icon and a title, all passed in
 * already resolved, and exposes the row's LinearLayout as the binding root. Unlike the skyline
 * bindings, it does no lookups or checks of its own.
 */
package view.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ButtonRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  public ButtonRowBinding(@NonNull LinearLayout root, @NonNull Button confirmButton,
      @NonNull Button cancelButton, @NonNull ImageView iconView, @NonNull TextView titleText) {
    this.root = root;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.iconView = iconView;
    this.titleText = titleText;
  }

  /**
   * Returns the same LinearLayout that was passed to the constructor.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
