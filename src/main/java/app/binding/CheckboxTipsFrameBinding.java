/*
 * Keeps typed references to a checkbox layout that adds a label. Its views are an outer
 * LinearLayoutCompat root, an AsterCheckbox, a FrameLayout, an inner LinearLayoutCompat row, a
 * TipsTextView and a TextView. The constructor sets every field once, and getRoot hands back the
 * outer root for attaching to a parent.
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

public final class CheckboxTipsFrameBinding implements ViewBinding {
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
   * Arguments map one to one onto the fields in declaration order. A swapped pair of same-typed
   * arguments, such as the two LinearLayoutCompat views, would compile but bind the wrong view.
   */
  public CheckboxTipsFrameBinding(@NonNull LinearLayoutCompat rootView,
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
