/*
 * Keeps one AsterButton and its AppCompatTextView label under a ConstraintLayout root, which
 * getRoot returns.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnenor.android.uikit.button.AsterButton;

public final class ButtonTextBinding implements ViewBinding {
  @NonNull
  public final AsterButton button;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final ConstraintLayout root;

  /**
   * The bnvHelp argument is stored as button and bnvHelpText as label; the NonNull annotations are
   * not enforced at run time, so callers must pass real views.
   */
  public ButtonTextBinding(@NonNull final ConstraintLayout root, @NonNull final AsterButton bnvHelp,
      @NonNull final AppCompatTextView bnvHelpText) {
    this.root = root;
    this.button = bnvHelp;
    this.label = bnvHelpText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
