/*
 * Holds the views of a single checkbox row: a LinearLayoutCompat root, an AsterCheckbox, a
 * FrameLayout and a TipsTextView. The constructor assigns them once, and getRoot returns the root
 * for inserting the row into a parent.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velnenor.android.uikit.selection.AsterCheckbox;
import com.landaza.widget.TipsTextView;

public final class CheckboxTipsRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AsterCheckbox checkbox;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TipsTextView tipsText;

  /**
   * Unlike the frame, grid and list variants, this one takes no inner row or label. Only these
   * four views are reachable through it.
   */
  public CheckboxTipsRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AsterCheckbox checkbox, @NonNull FrameLayout frame,
      @NonNull TipsTextView tipsText) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.frame = frame;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
