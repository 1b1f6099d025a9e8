/*
 * Holds the views of a row with an icon, a text label and an action button, under a LinearLayout
 * root that getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velnenor.android.uikit.button.AsterButton;

public final class ButtonRowBinding implements ViewBinding {
  @NonNull
  public final AsterButton actionButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout root;

  /**
   * Argument order differs from field order: root is the second argument, and the TextView passed
   * third is stored as label.
   */
  public ButtonRowBinding(@NonNull final ImageView icon, @NonNull final LinearLayout root,
      @NonNull final TextView textView66, @NonNull final AsterButton actionButton) {
    this.root = root;
    this.icon = icon;
    this.label = textView66;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
