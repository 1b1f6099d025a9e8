/*
 * Gives list-style checkbox entries typed access to their views. The constructor fills six final
 * fields: the root LinearLayoutCompat, an AsterCheckbox, a FrameLayout, an inner row, a
 * TipsTextView and a TextView label. getRoot exposes the root, which is the view a caller places
 * in the list.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velnenor.android.uikit.selection.AsterCheckbox;
import com.landaza.widget.TipsTextView;

public final class CheckboxTipsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AsterCheckbox checkbox;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayoutCompat row;

  @NonNull
  public final TipsTextView tipsText;

  @NonNull
  public final TextView label;

  /**
   * Stores each argument unchanged. The fields are public and final, so callers read views here
   * directly but can never swap one out after construction.
   */
  public CheckboxTipsListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AsterCheckbox checkbox, @NonNull FrameLayout frame, @NonNull LinearLayoutCompat row,
      @NonNull TipsTextView tipsText, @NonNull TextView label) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.frame = frame;
    this.row = row;
    this.tipsText = tipsText;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
